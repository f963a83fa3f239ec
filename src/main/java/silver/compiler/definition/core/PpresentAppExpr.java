/*
 * Represents an AppExpr made from one Expr child, with static tables of lazily evaluated attribute
 * equations indexed by slot numbers from Init and shared by every instance. A constructor stores
 * the child as a value that may not have been evaluated yet; getChild_e forces it and caches the
 * result. initProductionAttributeDefinitions fills the synthesized and child-inherited tables, so
 * the runtime can only find those equations after it has run. Factory builds instances from
 * argument arrays and Prodleton builds them from reified ASTs, and Prodleton checks the result
 * type, the child count and the annotations before it builds anything.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpresentAppExpr extends silver.compiler.definition.core.NAppExpr {

		/**
		 * Index of the single child e; it matches case 0 in the child accessor switches below.
		 */
		public final static int i_e = 0;
	public static final String[] childNames = { "e", };
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", };
	/**
	 * The count comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_presentAppExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances; each slot is indexed by an Init constant and stays null
	 * until initProductionAttributeDefinitions installs an equation there.
	 */
	public static final common.Lazy[] synthesizedAttributes= new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is allocated in the static block, sized by the number of inherited
	 * attributes on Expr.
	 */
	public static final common.Lazy[][] childInheritedAttributes= new common.Lazy[1][];
	public static final boolean[] localDecorable= new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes= new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites= new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes= new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes= new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward= new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row must exist before initProductionAttributeDefinitions writes the isRoot equation
		// into it, or that write would hit a null row.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * Holds either the forced child node or something still to be demanded; getChild_e overwrites
	 * it with the forced node.
	 */
	private Object child_e;
	/**
	 * Primary constructor; the other three delegate to it, using null origin info and false
	 * uniqueness when those are omitted.
	 */
	public PpresentAppExpr(final NOriginInfo etmp_originInfo, final boolean etmp_isUnique, final Object e) {
	super(etmp_originInfo, etmp_isUnique);
	this.child_e = e;

}
	public PpresentAppExpr(final NOriginInfo etmp_originInfo, final Object e) {
	this(etmp_originInfo, false, e);
}
	public PpresentAppExpr(final boolean etmp_isUnique, final Object e) {
	this(null, etmp_isUnique, e);
}
	public PpresentAppExpr(final Object e) {
	this(null, e);
}
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // Util.demand forces the stored child; storing the result back means later calls and
    // getChildLazy see the already-evaluated node.
    silver.compiler.definition.core.NExpr result =  (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }

	/**
	 * The production has no annotations, so only null or an empty array is accepted: null returns
	 * this node unchanged, and an empty array yields a new node with the same origin and child
	 * that is not unique.
	 */
	public final PpresentAppExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		}

		assert(annos.length == 0);
		return new PpresentAppExpr(origin, child_e);

}

	public String getNameOfChild(final int index) {
		switch(index) {
				case 0: return "e";
			default: return null;
		}
	}
	/**
	 * Child 0 is an Expr, so it can be decorated; any other index is out of range and reports
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
				case 0: return this.getChild_e();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
				case 0: return this.child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The index is an Init slot number; it yields null when this production defines no equation
	 * for that attribute.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated node from the context's lazily undecorated child 0, keeping this
	 * node's origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PpresentAppExpr(origin, context.childUndecoratedLazy((int)(0)));
	}
	/**
	 * This production never forwards, so evalForward throws if it is ever reached.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:presentAppExpr erroneously claimed to forward");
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
		return "silver:compiler:definition:core:presentAppExpr";
	}
	/**
	 * When a redex is given, the copy's origin records both this node and the redex; otherwise it
	 * records only this node. The child is duplicated with a null redex, so only the top copy
	 * records the redex, and uniqueness is kept.
	 */
	public NAppExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} return new PpresentAppExpr(oi, isUnique, this.getChild_e().duplicate(null, notes));
	}
	public NAppExpr updateOriginInfo(final NOriginInfo oi) {
		// The child is shared as stored, not copied or forced.
		return new PpresentAppExpr(oi, isUnique, child_e);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
	}public static final class Factory extends common.NodeFactory<NAppExpr> {
		/**
		 * Builds from an argument array: children[0] is the child, annotations are not read, the
		 * origin comes from the origin context, and the node is never unique.
		 */
		public final NAppExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function taking an Expr and returning an AppExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{ }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:presentAppExpr";
		}
	}
	public static final common.NodeFactory<NAppExpr> factory = new Factory();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpresentAppExpr> {
		/**
		 * The checks run in order: the result type must unify with AppExpr, there must be exactly
		 * one child AST, and there must be no annotation names. Only then is the child reified as
		 * an Expr.
		 */
		public PpresentAppExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// the type of the new term is itself implicit, since it's defined precisely by its production
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:presentAppExpr AST.");
			} if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:presentAppExpr expected 1 child(ren), but got " + childASTs.length + ".");
			} final String[] expectedAnnotationNames = new String[] { };
			// Comparing against an empty array rejects any annotation name at all, for example a
			// single name "x" fails.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:presentAppExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			} Object child_e = null;
			try {
				// A reification failure is rethrown with the production name, child name "e",
				// child count 1 and index 0, so the trace shows where it failed.
				child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:presentAppExpr", "e", 1, 0, e);
}
			// The origin marks the node as coming from reification, along with the rules used.
			return new PpresentAppExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_e);
		}
		/**
		 * Reads the child from position 0, does not consult annos, and builds the node with no
		 * origin info.
		 */
		public PpresentAppExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_e = children[counter];
			counter++;
			counter = 0;
			return new PpresentAppExpr(child_e);
		}
		public String getName() { return "silver:compiler:definition:core:presentAppExpr"; }
		public common.RTTIManager.Nonterminalton<NAppExpr> getNonterminalton() {
			return NAppExpr.nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AppExpr ::= silver:compiler:definition:core:Expr)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PpresentAppExpr> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PpresentAppExpr> prodleton = new Prodleton();
	/**
	 * Installs this production's equations into the shared static tables; each Lazy is later
	 * evaluated against the decorated node passed as context.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is taken unchanged from the child's unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1103,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1103,2)} */context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1103,26)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1103, 2, 1103, 26, 34110, 34134);
	}
};
		// isPartial is false because the argument is present.
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1105,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1105,2)} */Boolean.valueOf(false)
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1105,24)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1105, 2, 1105, 24, 34140, 34162);
	}
};
		// Nothing is missing here, so missingTypereps is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1106,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1106,2)} */common.ConsCell.nil
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1106,27)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1106, 2, 1106, 27, 34165, 34190);
	}
};
// The collection object is created only if the slot is still empty, so an existing one is kept;
// setBase then supplies this production's base value, a one-element list holding the undecorated
// child.
if(synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] == null) {
	synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr);
}
	((common.CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr])).setBase(new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1108,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1108,2)} */new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil)
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1108,23)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1108, 2, 1108, 23, 34196, 34217);
	}
});
// Same pattern as rawExprs: the base value for exprs is a one-element list holding the lazily
// decorated child.
if(synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] == null) {
	synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr);
}
	((common.CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr])).setBase(new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1109,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1109,2)} */new common.ConsCell(context.childDecoratedLazy(0), common.ConsCell.nil)
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1109,19)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1109, 2, 1109, 19, 34220, 34237);
	}
});
		// Wraps the inherited appExprIndex in a one-element list, so an index of 2 gives [2].
		synthesizedAttributes[Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1110,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1110,2)} */new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_appExprIndex__ON__silver_compiler_definition_core_AppExpr), common.ConsCell.nil)
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1110,43)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1110, 2, 1110, 43, 34240, 34281);
	}
};
		// The child Expr is told it is not the root.
		childInheritedAttributes[0][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;return /*@ {grammars/silver/compiler/definition/core/Expr.sv(1112,2)} */ /*@ {grammars/silver/compiler/definition/core/Expr.sv(1112,2)} */Boolean.valueOf(false)
        /*@ {grammars/silver/compiler/definition/core/Expr.sv(1112,19)} */

;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1112, 2, 1112, 19, 34285, 34302);
	}
};
}
}
