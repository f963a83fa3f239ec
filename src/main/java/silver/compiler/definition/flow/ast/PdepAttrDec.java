/*
 * Builds a tree node for a dependency declaration with two children: a String attribute name and a
 * DecSiteTree child d. The static tables hold one lazy equation per attribute index taken from
 * Init, and the runtime reads them through the getters below. initProductionAttributeDefinitions
 * fills those tables, and it must run after the static block has allocated the inherited-attribute
 * array for d. Both pretty-print equations produce "dependency <name> supplied to <child text>",
 * and the debug form switches to "..." once the inherited maxDepth is no longer positive.
 * Prodleton rebuilds a node from reflected ASTs, and Factory builds one from an argument array.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

// Production
public final class PdepAttrDec extends NDecSiteTree {

	/**
	 * Positional indices used by childAsIs, childDecorated and childUndecoratedLazy in the
	 * equations below.
	 */
	public static final int i_attrName = 0;
	public static final int i_d = 1;
	public static final String[] childNames = {"attrName", "d"};
	/**
	 * The type entry for attrName is null while d names the DecSiteTree nonterminal, matching
	 * isChildDecorable, which reports only index 1 as decorable.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:DecSiteTree"};

	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_depAttrDec;
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Indexed by Init's synthesized-attribute indices for DecSiteTree; slots with no equation here
	 * stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
	/**
	 * The outer index is the child index; only slot 1 (d) receives an inner array, so slot 0 stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Must precede initProductionAttributeDefinitions, which stores the maxDepth equation into
		// this array.
		childInheritedAttributes[1] = new Lazy[NDecSiteTree.num_inh_attrs];
}
	// Constructor

	public PdepAttrDec(final NOriginInfo o, final boolean isUndecorated, final Object a_attrName, final Object a_d) {
		// Children are stored exactly as passed, possibly unevaluated, and are resolved only when
		// a getter asks for them.
		super(isUndecorated);
		this.child_attrName = a_attrName;
		this.child_d = a_d;
	}

	public PdepAttrDec(final NOriginInfo o, final Object a_attrName, final Object a_d) {
		// The shorter constructors default isUndecorated to false and the origin to null, then
		// delegate here.
		this(o, false, a_attrName, a_d);
	}

	public PdepAttrDec(final boolean isUndecorated, final Object a_attrName, final Object a_d) {
		this(null, isUndecorated, a_attrName, a_d);
	}

	public PdepAttrDec(final Object a_attrName, final Object a_d) {
		this(null, a_attrName, a_d);
	}

	// Child Accessors

	private Object child_attrName;
	public final common.StringCatter getChild_attrName() {
		// The demanded value is cast and written back into the field, so later calls and
		// getChildLazy return the resolved String instead of re-demanding it.
		common.StringCatter result = (common.StringCatter) Util.demand(child_attrName);
		this.child_attrName = result;
		return result;
	}

	private Object child_d;
	public final NDecSiteTree getChild_d() {
		// Same caching as getChild_attrName; a value that is not an NDecSiteTree fails here with a
		// ClassCastException.
		NDecSiteTree result = (NDecSiteTree) Util.demand(child_d);
		this.child_d = result;
		return result;
	}

	// Common Node Stuff

	public final PdepAttrDec updateAnnos(final Object[] a) {
		assert !isUnique;
		// A null array means no annotation change, so the same node is returned unchanged.
		if (a == null)
			return this;
		// This production declares no annotations, so only an empty array is accepted, and the
		// copy reuses the stored, possibly unresolved children.
		assert a.length == 0;

		return new PdepAttrDec(child_attrName, child_d);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "attrName";
			case 1:
				return "d";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return true;
			default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its getter, so index 0 yields a
	 * StringCatter and index 1 an NDecSiteTree; any other index yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_attrName();
			case 1:
				return getChild_d();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the raw field, which is a thunk or a resolved value depending on whether
				// the getter has already run.
				return child_attrName;
			case 1:
				return child_d;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			// Neither child has a decoration site, so every index yields null.
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode decNode) {
		// Keeps attrName as stored but takes d's undecorated form from the decorated node, so the
		// copy carries no decoration state.
		return new PdepAttrDec(child_attrName, decNode.childUndecoratedLazy(i_d));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method signals an inconsistency and always
	 * throws.
	 */
	public common.Node evalForward(final common.DecoratedNode decNode) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:depAttrDec erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:depAttrDec";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

	/**
	 * Each Lazy evaluates against the DecoratedNode passed in as context, which supplies the
	 * children and the inherited values.
	 */
	static void initProductionAttributeDefinitions() {
		/**** synthesized attribute silver:compiler:definition:flow:ast:decSitePP on silver:compiler:definition:flow:ast:DecSiteTree ****/
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// attrName is read as-is, while d is decorated so that its own decSitePP is
				// computed recursively; with attrName "env" and child text "X" the result is
				// "dependency env supplied to X".
				return (new common.StringCatter(new common.StringCatter("dependency "), new common.StringCatter(((common.StringCatter) context.childAsIs(PdepAttrDec.i_attrName)), new common.StringCatter(new common.StringCatter(" supplied to "), ((common.StringCatter) context.childDecorated(PdepAttrDec.i_d).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))))));
			}
			public final NLocation getSourceLocation() {
				// Returns the grammar source span this equation was declared at.
				return new Ploc((new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv")), (124), (2), (124), (71), (3596), (3665));
			}
		};

		/**** synthesized attribute silver:compiler:definition:flow:ast:dbgPP on silver:compiler:definition:flow:ast:DecSiteTree ****/
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// With maxDepth 3 this node prints its full text; maxDepth 0 or below gives "..."
				// and stops the recursion into d, which bounds the output depth.
				return (((((int)((Integer) context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree))) > (0)) ? /*true*/(new common.StringCatter(new common.StringCatter("dependency "), new common.StringCatter(((common.StringCatter) context.childAsIs(PdepAttrDec.i_attrName)), new common.StringCatter(new common.StringCatter(" supplied to "), ((common.StringCatter) context.childDecorated(PdepAttrDec.i_d).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))))) : /*false*/(new common.StringCatter("..."))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc((new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv")), (125), (2), (125), (99), (3668), (3765));
			}
		};

		/**** child inherited attribute silver:compiler:definition:flow:ast:maxDepth on silver:compiler:definition:flow:ast:d ****/
		childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// d sees maxDepth reduced by one with no floor, so a node with maxDepth 1 hands 0
				// to d, and values can go negative, which dbgPP treats like 0.
				return ((((int)((Integer) context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree))) - (1)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc((new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv")), (126), (2), (126), (32), (3768), (3798));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdepAttrDec> {
		/**
		 * Rebuilds a node from a reflected AST after checking the target type, the child count and
		 * the annotation names, then reifies each child against its expected type.
		 */
		public final PdepAttrDec reify(final NAST origAST, final common.ConsCell rules,
				final common.TypeRep conclusion, final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			// Unification must succeed against DecSiteTree, otherwise reify reports the mismatch
			// as a SilverError.
			if (!common.TypeRep.unify(conclusion, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + conclusion.toString()
						+ ", but found " + givenType.toString()+ " production silver:compiler:definition:flow:ast:depAttrDec AST.");
			}
			// Exactly two child ASTs are required, one per constructor argument.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:depAttrDec expected "+2+" child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected name list is empty, so any supplied annotation name makes the arrays
			// unequal and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:definition:flow:ast:depAttrDec expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrName = null;
			try {
				// for the attrName child.
				final common.TypeRep child_rt_attrName;
				child_rt_attrName = new common.BaseTypeRep("String");
				// A failure here is rethrown with the production name, the child name, the child
				// count 2 and index 0, so the trace points at the offending child.
				c_attrName = common.Reflection.reify(rules, child_rt_attrName, childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"silver:compiler:definition:flow:ast:depAttrDec", "attrName", 2, 0, e);
			}
			Object c_d = null;
			try {
				// for the d child.
				final common.TypeRep child_rt_d;
				child_rt_d = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
				// Same wrapping as above for d, using index 1.
				c_d = common.Reflection.reify(rules, child_rt_d, childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"silver:compiler:definition:flow:ast:depAttrDec", "d", 2, 1, e);
			}
			return new PdepAttrDec(c_attrName, c_d);
		}

		/**
		 * Takes children positionally, attrName first and then d, and ignores the annotations
		 * array.
		 */
		public final PdepAttrDec constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			Object c_attrName = children[counter];
			counter++;
			Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PdepAttrDec(c_attrName, c_d);
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:depAttrDec";
		}

		public common.RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:DecSiteTree)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public final common.RTTIManager.Prodleton<PdepAttrDec> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared Prodleton instance serves every node of this production through getProdleton.
	 */
	public final static common.RTTIManager.Prodleton<PdepAttrDec> prodleton = new Prodleton();
	public static final class Factory extends common.NodeFactory<NDecSiteTree> {
		public final NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node with isUndecorated false from the first two array entries, ignoring
			// originCtx and the annotations.
			return new PdepAttrDec(false, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Encodes the type as a two-argument function from String and DecSiteTree to
			// DecSiteTree, built by applying the function type to each argument in turn.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:ast:depAttrDec";
		}
	}
	public final static common.NodeFactory<NDecSiteTree> factory = new Factory();

}
