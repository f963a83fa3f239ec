/*
 * Represents a FlowDef node with two String children, nt and prod, which are held as
 * possibly-unevaluated values until demanded. Attribute equations live in static tables shared by
 * every instance and indexed by constants from Init, which initProductionAttributeDefinitions
 * fills in; until it runs, those slots read as null. The prodTreeContribs equation contributes one
 * pair built from the two children, prodGraphContribs contributes an empty list, and evaluating
 * flowEdges raises an error. The nested Prodleton rebuilds nodes from reflected ASTs after
 * checking the type, child count and annotations, while constructDirect and Factory build nodes
 * from positional child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PprodFlowDef extends NFlowDef {

	/**
	 * Child indexes used by getChild, getChildLazy, childAsIsLazy and reify; they must match the
	 * order of childNames and of the constructor parameters.
	 */
	public static final int i_nt = 0;
	public static final int i_prod = 1;

	public final static String childNames[] = {
		"nt",
		"prod"
	};

	/**
	 * Both entries are null, so no child type string is recorded for either child.
	 */
	public final static String childTypes[] = {
		null,
		null
	};

	/**
	 * The local-attribute arrays below are all sized from this count, so one key addresses the
	 * same local in each of them.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_prodFlowDef;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * One table shared by all instances, filled by initProductionAttributeDefinitions;
	 * getSynthesized reads it directly, so an unfilled index yields null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Two rows, one per child, but the inner arrays are not allocated here.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Both children carry -1, and neither has a context type variable.
	 */
	public final static int[] childInhContextTypeVars = new int[] { -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a pending value or an already-forced StringCatter; the getters overwrite it
	 * with the forced result.
	 */
	private Object child_nt;
	private Object child_prod;

	/**
	 * The other constructors delegate here, defaulting the origin to null and isUniqueInvocation
	 * to false.
	 */
	public PprodFlowDef(final NOriginInfo origin, boolean isUniqueInvocation, Object c_nt, Object c_prod) {
		super();
		this.child_nt = c_nt;
		this.child_prod = c_prod;
	}

	public PprodFlowDef(final NOriginInfo origin, Object c_nt, Object c_prod) {
		this(origin, false, c_nt, c_prod);
	}

	public PprodFlowDef(boolean isUniqueInvocation, Object c_nt, Object c_prod) {
		this(null, isUniqueInvocation, c_nt, c_prod);
	}

	public PprodFlowDef(Object c_nt, Object c_prod) {
		this((NOriginInfo) null, c_nt, c_prod);
	}

	/**
	 * Forces the stored value and writes it back so later calls skip evaluation; the cast throws
	 * ClassCastException if the value is not a StringCatter.
	 */
	public final StringCatter getChild_nt() {
		StringCatter result = (StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public final StringCatter getChild_prod() {
		StringCatter result = (StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	@Override
	public final PprodFlowDef updateAnnos(Object[] annos) {
		// A null array returns this same node. This production has no annotations, so only an
		// empty array is expected, and a fresh node is built that shares the unforced child
		// values.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PprodFlowDef(this.child_nt, this.child_prod);
	}

	@Override
	public String getNameOfChild(int index) {
		// Indexes other than 0 and 1 fall through to null, and the same holds in the getters
		// below.
		switch (index) {
			case 0: return "nt";
			case 1: return "prod";
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
		}
		return false;
	}

	@Override
	public Object getChild(int index) {
		// Forces the child through its getter, unlike getChildLazy, which returns the stored value
		// as it is.
		switch (index) {
			case 0: return this.getChild_nt();
			case 1: return this.getChild_prod();
		}
		return null;
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return this.child_nt;
			case 1: return this.child_prod;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(int index) {
		// The switch has no cases, so every index yields null; neither child has a decoration
		// site.
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return PprodFlowDef.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PprodFlowDef.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return PprodFlowDef.childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(int key) {
		return PprodFlowDef.localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return PprodFlowDef.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return PprodFlowDef.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:prodFlowDef";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}



	/**
	 * Each block installs one equation into synthesizedAttributes at the index Init assigns to
	 * that attribute on FlowDef.
	 */
	static void initProductionAttributeDefinitions() {
		{
		// A new collection attribute is created only when the slot is empty, so a second call
		// keeps the existing object and only sets its base again.
		if (PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}

			((CollectionAttribute) PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
	
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base is a one-element list holding a pair of both children. Taking them via
				// childAsIsLazy leaves them unforced, so building the pair does not evaluate
				// either string.
				return new ConsCell(new Ppair(false, context.childAsIsLazy(i_nt), context.childAsIsLazy(i_prod)), common.ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(141), Integer.valueOf(39), Integer.valueOf(5893), Integer.valueOf(5930));
			}
		});

		}
		{
		if (PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}

			((CollectionAttribute) PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
	
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base contribution is the empty list; any elements must come from
				// contributions added elsewhere to the collection.
				return common.ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(142), Integer.valueOf(30), Integer.valueOf(5933), Integer.valueOf(5961));
			}
		});

		}
		{

		// This is a plain Lazy assigned directly, not a collection attribute, so each call
		// replaces whatever was in the slot.
		PprodFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
	
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Evaluating this attribute calls Perror with a fresh OriginContext for the node,
				// so demanding flowEdges on this production always ends in that error.
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(143), Integer.valueOf(2), Integer.valueOf(143), Integer.valueOf(123), Integer.valueOf(5964), Integer.valueOf(6085));
			}
		};

		}
	}

	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PprodFlowDef> prodleton =
			new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodFlowDef> {

		@Override
		public PprodFlowDef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// The requested result type must unify with FlowDef, otherwise reification stops with
			// a message naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:prodFlowDef AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:prodFlowDef expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The comparison is against an empty array, so any supplied annotation name fails.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:prodFlowDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_nt = null;
			Object c_prod = null;
			// Each child is reified as a String in its own try block, so a failure is wrapped with
			// the child's name, the arity 2 and its index.
			try {
				c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_nt]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:prodFlowDef", "nt", 2, i_nt, e);
			}
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prod]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:prodFlowDef", "prod", 2, i_prod, e);
			}
			return new PprodFlowDef(c_nt, c_prod);
		}

		@Override
		public PprodFlowDef constructDirect(
				final Object[] children,
				final Object[] annos) {
			// Children are read positionally in index order: nt then prod. The annos array is not
			// consulted.
			int counter = 0;
			Object c_nt = children[counter];
			counter++;
			Object c_prod = children[counter];
			counter++;
			counter = 0;
			return new PprodFlowDef(c_nt, c_prod);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:prodFlowDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }

		@Override
		public String getTypeUnparse() {
			// Readable signature: two String children producing a FlowDef.
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() { return PprodFlowDef.occurs_inh; }

		@Override
		public String[] getChildNames() {
			return PprodFlowDef.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PprodFlowDef.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PprodFlowDef.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PprodFlowDef> getProdleton() { return prodleton; }

	public static final NodeFactory<NFlowDef> factory = new Factory();

	/**
	 * invoke takes children[0] as nt and children[1] as prod, always passes isUniqueInvocation as
	 * false, and does not use originCtx or annotations.
	 */
	public static final class Factory extends NodeFactory<NFlowDef>  {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodFlowDef(false, children[0], children[1]);
		}
		/**
		 * Builds the curried function type: a two-argument function with no annotation names,
		 * applied to String and String and yielding FlowDef.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); }
		@Override
		public final String toString() { return ("silver:compiler:definition:flow:ast:prodFlowDef"); }
	}

}
