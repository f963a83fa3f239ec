/*
 * Defines the fwdInhEq production of the FlowDef nonterminal, a node with two String children
 * (prod and attr) and a list-of-FlowVertex child (deps). Children are held possibly unevaluated
 * and are forced and cached on first typed access. Attribute equations live in static tables
 * shared by every instance, and initProductionAttributeDefinitions must fill them before any
 * getSynthesized lookup can return an equation. Prodleton rebuilds nodes from reflected ASTs after
 * checking type, arity and annotations, and Factory builds them from a positional child array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.PzipFst;

public final class PfwdInhEq extends NFlowDef { 

	/**
	 * Child positions used by getChild, getChildLazy and childAsIsLazy; they match the order of
	 * childNames and the constructor parameters.
	 */
	public static final int i_prod = 0;
	public static final int i_attr = 1;
	public static final int i_deps = 2;
	public static final String[] childNames = new String[]{ "prod", "attr", "deps" };
	/**
	 * All three entries are null, and the reified child types are given explicitly in
	 * Prodleton.reify instead.
	 */
	public static final String[] childTypes = new String[]{ null, null, null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_fwdInhEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init synthesized-attribute keys and shared across all instances, so a write
	 * here affects every fwdInhEq node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each of the three children gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_prod;
	private Object child_attr;
	private Object child_deps;

	/**
	 * Children may be values or unevaluated thunks; nothing is forced at construction.
	 */
	public PfwdInhEq(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps) {
		this.child_prod = c_prod;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
	}

	public PfwdInhEq(final NOriginInfo origin, final Object c_prod, final Object c_attr, final Object c_deps) {
		this(origin, false, c_prod, c_attr, c_deps);
	}

	public PfwdInhEq(boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_attr, c_deps);
	}

	public PfwdInhEq(final Object c_prod, final Object c_attr, final Object c_deps) {
		this(null, c_prod, c_attr, c_deps);
	}

	public final StringCatter getChild_prod() {
		// Util.demand evaluates the stored object if it is still lazy, and the result overwrites
		// the field, so later calls skip evaluation and getChildLazy then returns the forced
		// value.
		final StringCatter result = (StringCatter)Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}

	public final StringCatter getChild_attr() {
		final StringCatter result = (StringCatter)Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	public final ConsCell getChild_deps() {
		final ConsCell result = (ConsCell)Util.demand(this.child_deps);
		this.child_deps = result;
		return result;
	}

	/**
	 * A null array returns this same node. An empty array returns a new node sharing the current
	 * child objects, forced or not. This production takes no annotations, so a non-empty array
	 * trips the assertion.
	 */
	public final PfwdInhEq updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PfwdInhEq(child_prod, child_attr, child_deps);
		}
	}

	public String getNameOfChild(int index) {
		switch (index) {
			case 0:	return "prod";
			case 1:	return "attr";
			case 2:	return "deps";
			default: return null;
		}
	}

	/**
	 * No child is decorable, which is why getChildDecSite has only a null default.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0:	return false;
			case 1:	return false;
			case 2:	return false;
			default: return false;
		}
	}

	public Object getChild(int index) {
		switch (index) {
			case 0:	return getChild_prod();
			case 1:	return getChild_attr();
			case 2:	return getChild_deps();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the field as stored, possibly still a thunk, and never caches
	 * anything.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case 0:	return this.child_prod;
			case 1:	return this.child_attr;
			case 2:	return this.child_deps;
			default: return null;
		}
	}

	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Each lookup indexes a static table directly, so an index outside the table's size throws
	 * ArrayIndexOutOfBoundsException. A slot not yet filled by initProductionAttributeDefinitions
	 * returns null.
	 */
	public Lazy getSynthesized(int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:flow:ast:fwdInhEq";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	static void initProductionAttributeDefinitions() {
		// Creates the collection attribute only when the slot is empty, so an instance already
		// installed there is kept and only its base contribution is set below.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is a one-element list holding a pair of a deferred Pcrossnames result
				// and this node undecorated. Pcrossnames runs only when the pair's first component
				// is demanded, and it receives the prod and attr children unforced.
				return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1));
					}
				}), (NFlowDef)context.undecorate()), ConsCell.nil);
			}
			// Reports the source position of this equation for error messages. The returned value
			// is not used in the computation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(295), Integer.valueOf(2), Integer.valueOf(295), Integer.valueOf(60), Integer.valueOf(12071), Integer.valueOf(12129));
			}
		});
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes a single pair of the prod child, passed lazily, and this node
				// undecorated.
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(296), Integer.valueOf(2), Integer.valueOf(296), Integer.valueOf(41), Integer.valueOf(12132), Integer.valueOf(12171));
			}
		});
		// A plain assignment, not a collection. Re-running initialization replaces this equation,
		// whereas the two collection attributes above only get their base reset.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the attr child in a PforwardInhVertex and hands it, with the deps list
				// from child 2, to PzipFst. Neither child is forced here.
				return PzipFst.invoke(new OriginContext(context.getNode(), null), new PforwardInhVertex(false, context.childAsIsLazy(1)), context.childAsIsLazy(2));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(297), Integer.valueOf(2), Integer.valueOf(297), Integer.valueOf(55), Integer.valueOf(12174), Integer.valueOf(12227));
			}
		};
	}

	public static final RTTIManager.Prodleton<PfwdInhEq> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfwdInhEq> { 

		/**
		 * Validation runs in order: result type, then child count, then annotations, then each
		 * child. Example: a 2-child AST fails the count check with "expected 3 child(ren), but got
		 * 2." before any child is reified.
		 */
		public PfwdInhEq reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Unification may bind type variables in resultType, so a polymorphic expected type is
			// accepted as FlowDef.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:fwdInhEq AST.");
			}

			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:fwdInhEq expected 3 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:fwdInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_prod = null, c_attr = null, c_deps = null;
			try {
				c_prod = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the child's failure with the production name, the child name, the total
				// child count and this child's index, so the error says which child broke.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "prod", 3, 0, e);
			}
			try {
				c_attr = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "attr", 3, 1, e);
			}
			try {
				// Child 2 is reified at the list type [FlowVertex], matching getTypeUnparse.
				c_deps = (Object)Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "deps", 3, 2, e);
			}

			return new PfwdInhEq(c_prod, c_attr, c_deps);
		}

		/**
		 * Reads the first three children in positional order and ignores annos. An array shorter
		 * than three throws ArrayIndexOutOfBoundsException.
		 */
		public PfwdInhEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter++];
			final Object c_attr = children[counter++];
			final Object c_deps = children[counter++];
			counter = 0;
			return new PfwdInhEq(c_prod, c_attr, c_deps);
		}

		public String getName() {
			return "silver:compiler:definition:flow:ast:fwdInhEq";
		}

		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String [silver:compiler:definition:flow:ast:FlowVertex])";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class and resolves through the NFlowDef
			// hierarchy.
			return PfwdInhEq.occurs_inh;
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

	public RTTIManager.Prodleton<PfwdInhEq> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> { 

		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored, and the node is built with
			// isUniqueInvocation false.
			return new PfwdInhEq(false, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// A curried three-argument function type, built by applying String, String and
			// [FlowVertex] in turn and yielding FlowDef. It agrees with the Prodleton's type
			// string.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:ast:fwdInhEq";
		}

	}

}
