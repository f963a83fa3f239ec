/*
 * Builds one node kind of a decoration-site tree that wraps another tree d, tagged with a
 * production name and a vertex type. Three synthesized attributes (decSitePP, decSiteReqs,
 * decSiteAlts) are taken unchanged from the decorated d. dbgPP puts "via <vertex> of production
 * <name>: " in front of d's own printout, and is bounded by the inherited maxDepth, which is
 * handed to d lowered by one. Children are held lazily and forced by their getters; attribute
 * definitions sit in static tables that stay null until initProductionAttributeDefinitions fills
 * them. Prodleton rebuilds instances from an AST or a raw child array, and Factory builds them
 * from a child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PviaProdVertexDec extends NDecSiteTree {

	/**
	 * Child indexes shared by the getters, the switch methods, childInheritedAttributes and the
	 * reify code; they follow the order of childNames and of the constructor parameters.
	 */
	public static final int i_prodName = 0;
	public static final int i_vt = 1;
	public static final int i_d = 2;
	public static final String[] childNames = {"prodName", "vt", "d"};
	/**
	 * The entry for prodName is null, while getChild_prodName casts that child to StringCatter.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:DecSiteTree"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_viaProdVertexDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from Init, so most slots stay null and only the
	 * four set in initProductionAttributeDefinitions hold definitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child index; rows for prodName and vt stay null because neither child is
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Set to -1 for all three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the decorable child d receives inherited attributes
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated value or the forced result, since the getters
	 * write the forced value back.
	 */
	private Object child_prodName;
	private Object child_vt;
	private Object child_d;

	/**
	 * Constructs a new NDecSiteTree (silver:compiler:definition:flow:ast:viaProdVertexDec).
	 *
	 * @param origin  Origin information.
	 * @param isUniqueInvocation  Whether this is a unique invocation
	 * @param c_prodName  Child prodName
	 * @param c_vt  Child vt
	 * @param c_d  Child d
	 */
	public PviaProdVertexDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt, final Object c_d) {
		super(isUniqueInvocation);
		child_prodName = c_prodName;
		child_vt = c_vt;
		child_d = c_d;
	}

	/**
	 * Constructs a new NDecSiteTree (silver:compiler:definition:flow:ast:viaProdVertexDec).
	 *
	 * @param origin  Origin information.
	 * @param c_prodName  Child prodName
	 * @param c_vt  Child vt
	 * @param c_d  Child d
	 */
	public PviaProdVertexDec(final NOriginInfo origin, final Object c_prodName, final Object c_vt, final Object c_d) {
		this(origin, false, c_prodName, c_vt, c_d);
	}

	/**
	 * Constructs a new NDecSiteTree (silver:compiler:definition:flow:ast:viaProdVertexDec).
	 *
	 * @param isUniqueInvocation  Whether this is a unique invocation
	 * @param c_prodName  Child prodName
	 * @param c_vt  Child vt
	 * @param c_d  Child d
	 */
	public PviaProdVertexDec(final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt, final Object c_d) {
		this(null, isUniqueInvocation, c_prodName, c_vt, c_d);
	}

	/**
	 * Constructs a new NDecSiteTree (silver:compiler:definition:flow:ast:viaProdVertexDec).
	 *
	 * @param c_prodName  Child prodName
	 * @param c_vt  Child vt
	 * @param c_d  Child d
	 */
	public PviaProdVertexDec(final Object c_prodName, final Object c_vt, final Object c_d) {
		this(null, c_prodName, c_vt, c_d);
	}

	/** Demand access to the child prodName.  Type: String */
	public final StringCatter getChild_prodName() {
		// Util.demand forces the stored value; storing the result means a second call returns the
		// same object without evaluating again.
		final StringCatter result = (StringCatter) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	/** Demand access to the child vt.  Type: silver:compiler:definition:flow:ast:VertexType */
	public final NVertexType getChild_vt() {
		final NVertexType result = (NVertexType) Util.demand(child_vt);
		child_vt = result;
		return result;
	}

	/** Demand access to the child d.  Type: silver:compiler:definition:flow:ast:DecSiteTree */
	public final NDecSiteTree getChild_d() {
		final NDecSiteTree result = (NDecSiteTree) Util.demand(child_d);
		child_d = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array returns this unchanged and any other
	 * array must be empty; the new node shares the same child objects, forced or not, and is never
	 * marked unique.
	 */
	public final PviaProdVertexDec updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PviaProdVertexDec(child_prodName, child_vt, child_d);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0, 1 or 2 yields null instead of throwing.
		switch(index) {
		case i_prodName:
			return "prodName";
		case i_vt:
			return "vt";
		case i_d:
			return "d";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only d is decorable, which matches d being the one child given an inherited-attribute
		// row.
		switch(index) {
		case i_prodName:
			return false;
		case i_vt:
			return false;
		case i_d:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_prodName:
			return getChild_prodName();
		case i_vt:
			return getChild_vt();
		case i_d:
			return getChild_d();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field without forcing it, so the caller may get an
	 * unevaluated value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_prodName:
			return child_prodName;
		case i_vt:
			return child_vt;
		case i_d:
			return child_d;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, valid or not, gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Looks up the static table by index; a slot not set during initialization gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// prodName and vt are copied as stored, while d comes from the context as its undecorated
		// form, so the copy holds no decoration of d.
		return new PviaProdVertexDec(child_prodName, child_vt, context.childUndecoratedLazy(i_d));
	}

	/**
	 * The node never forwards; evalForward throws if it is called regardless.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:flow:ast:viaProdVertexDec erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:viaProdVertexDec";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

	/**
	 * Fills the static tables shared by every instance; each Lazy also reports where its equation
	 * sits in the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		// decSitePP is passed through from the decorated child d without change, as are
		// decSiteReqs and decSiteAlts below.
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_d).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 76, 2, 76, 30, 2105, 2133);
			}
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_d).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 77, 2, 77, 34, 2136, 2168);
			}
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_d).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 78, 2, 78, 34, 2171, 2203);
			}
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The text is built only when 0 < maxDepth; for example maxDepth 2 gives "via " +
				// vt's vertexPP + " of production " + prodName + ": " + d's dbgPP, with d seeing
				// maxDepth 1, while maxDepth 0 or below gives "...". prodName and vt are read
				// as-is because they are not decorable.
				return (Integer.valueOf(0).compareTo(((Integer) context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree))) < 0 ? new StringCatter(new StringCatter("via "), new StringCatter((StringCatter) ((NVertexType) context.childAsIs(i_vt)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType), new StringCatter(new StringCatter(" of production "), new StringCatter((StringCatter) context.childAsIs(i_prodName), new StringCatter(new StringCatter(": "), (StringCatter) context.childDecorated(i_d).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))))) : new StringCatter("..."));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 79, 2, 79, 110, 2206, 2314);
			}
		};

		// Each level passes its own maxDepth minus one, so with maxDepth 1 this node prints its
		// prefix and d, seeing 0, prints "..."; this bounds how deep a chain of such nodes is
		// printed.
		childInheritedAttributes[i_d][silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Integer) (((Integer) context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - Integer.valueOf(1).intValue());
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 80, 2, 80, 32, 2317, 2347);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PviaProdVertexDec> {
		/**
		 * Checks run in order: the result type must unify with DecSiteTree, there must be exactly
		 * three child ASTs, and there must be no annotations; each failure throws SilverError
		 * before any child is reified.
		 */
		public PviaProdVertexDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:viaProdVertexDec AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:viaProdVertexDec expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and the reify fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:viaProdVertexDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prodName = null;
			Object c_vt = null;
			Object c_d = null;
			// Children are reified in order prodName, vt, d with their declared types; the first
			// failure stops the rest and is rethrown naming that child and its index among three.
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prodName]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaProdVertexDec", "prodName", 3, i_prodName, e);
			}
			try {
				c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_vt]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaProdVertexDec", "vt", 3, i_vt, e);
			}
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[i_d]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaProdVertexDec", "d", 3, i_d, e);
			}
			return new PviaProdVertexDec(c_prodName, c_vt, c_d);
		}

		/**
		 * Reads children 0, 1 and 2 in order; extra entries are ignored, a shorter array throws
		 * ArrayIndexOutOfBoundsException, and annos is not read.
		 */
		public PviaProdVertexDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_vt = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PviaProdVertexDec(c_prodName, c_vt, c_d);
		}

		public String getName() {
			return "silver:compiler:definition:flow:ast:viaProdVertexDec";
		}

		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:DecSiteTree)";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PviaProdVertexDec> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PviaProdVertexDec> prodleton = new Prodleton();

	// Static factory for making NDecSiteTree
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first three entries of children are used; originCtx and annotations are not
			// read, and the node is built as not unique.
			return new PviaProdVertexDec(false, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Describes the production as a curried function of three parameters with no named
			// annotations: String, then VertexType, then DecSiteTree, giving a DecSiteTree.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:viaProdVertexDec";
		}
	}
	/**
	 * A shared factory instance for building this production from a child array.
	 */
	public static final NodeFactory<NDecSiteTree> factory = new Factory();

}
