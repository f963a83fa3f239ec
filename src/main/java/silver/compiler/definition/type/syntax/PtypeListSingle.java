/*
 * Represents a one-element list of type expressions whose single child t is held lazily. It
 * defines only unparse, copied from the child; it reports a forward, and evalForward rebuilds it
 * as PtypeListCons of the decorated child onto an empty PtypeListNone. getChildDecSite takes the
 * child's decoration from that forward tree. getChild_t forces and caches the child on first use,
 * while getChildLazy, updateAnnos and updateOriginInfo pass the raw field along unforced.
 * Prodleton reifies the node from an AST with exactly one child, and Factory builds it from
 * children[0].
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;

// top::TypeExprs ::= t::TypeExpr
public final class PtypeListSingle extends NTypeExprs
{
	/**
	 * Index of t, used by the switch statements and by the childDecorated calls below.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = {
		"t"
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:type:syntax:TypeExpr"
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListSingle;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExprs.num_syn_attrs];
	/**
	 * One row for the single child t, sized in the static block to TypeExpr's inherited attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the TypeExpr itself. getChild_t overwrites it with the
	 * demanded result so later reads skip evaluation.
	 */
	private Object child_t;
	static {
		childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	public PtypeListSingle(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}
	public PtypeListSingle(final silver.core.NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}
	public PtypeListSingle(final boolean isUniqueInvocation, final Object c_t) {
			this(null, isUniqueInvocation, c_t);
	}
	public PtypeListSingle(final Object c_t) {
		this(null, c_t);
	}
	public final NTypeExpr getChild_t() {
		// demand forces the value, and the cast throws ClassCastException if it is not a TypeExpr.
		NTypeExpr tmpDecl = (NTypeExpr) common.Util.demand(child_t);
		child_t = tmpDecl;
		return tmpDecl;
	}
	@Override
	public final PtypeListSingle updateAnnos(final Object[] newAnnotationValues) {
		assert !isUnique;
		if (newAnnotationValues == null) {
			return this;
		}
		assert newAnnotationValues.length == 0;
		// Passes child_t unforced. The single-origin constructor makes the copy non-unique.
		return new PtypeListSingle(this.origin, this.child_t);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "t";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_t: return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_t: return getChild_t();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Unlike getChild, this returns the field as stored without forcing it.
		case i_t: return child_t;
		default:
			return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		// Rather than decorating t afresh, the child's decoration is read as child i_t of the
		// forward, the PtypeListCons built by evalForward, so both views share one decorated
		// child.
		case i_t: return (final common.DecoratedNode context) -> {
			return context.forward().childDecorated(i_t);
		};
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
@Override
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
// Rebuilds the node around the context's undecorated child, taken lazily, and keeps the same
// origin.
return new PtypeListSingle(this.origin, context.childUndecoratedLazy(i_t));
}
@Override
public boolean hasForward() {
	return true;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	// The head is a thunk, so the child is wrapped in a DecorationSiteWrapper of its existing
	// decoration only when demanded. The tail is an empty list, so a list holding one type Integer
	// forwards to cons(Integer, none). All three new nodes get construction origins from the
	// current node. duplicateForForwarding then ties the result to this node under the label
	// TypeExpr.sv:510:14.
	return new PtypeListCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_t));
		}
	}), new PtypeListNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "TypeExpr.sv:510:14");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key] ;
}
@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:definition:type:syntax:typeListSingle";
}
@Override
public NTypeExprs duplicate(final common.Node redex, final common.ConsCell forwardEq) {
	final silver.core.NOriginInfo oi;
	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardEq, true, forwardEq, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, true, forwardEq, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	// Forces t and duplicates it with no redex and the same forwardEq, so the copy owns a separate
	// child.
	final PtypeListSingle result = new PtypeListSingle(oi, this.isUnique, this.getChild_t().duplicate(null, forwardEq));
	return result;
}
@Override
public NTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
	// Shares child_t unforced with the original, and keeps its uniqueness flag.
	return new PtypeListSingle(oi, this.isUnique, this.child_t);
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
}
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// A single element needs no separators, so the list's unparse is exactly the child's
			// unparse.
			return context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		@Override
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 509, 2, 509, 26, 18104, 18128);
		}
	};
}
public static final common.RTTIManager.Prodleton<PtypeListSingle> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListSingle> {
	@Override
	public PtypeListSingle reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListSingle AST.");
		}
		// Exactly one child AST is accepted; for example, zero gives "expected 1 child(ren), but
		// got 0.".
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingle expected 1 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[] {
		};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		final Object[] children = new Object[1];
		try {
		// Reifies the child as TypeExpr. A failure is rethrown with the production name, child
		// name t, child count 1 and index 0, so the error shows where in the tree it arose.
		children[0] = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListSingle", "t", 1, 0, e);
		}
		return new PtypeListSingle(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), children[0]);
	}
	@Override
	public PtypeListSingle constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		// Takes children[0] as t and ignores annotations. The node has no origin and is not
		// unique.
		final Object c_t = children[counter]; counter++;
		counter = 0;
		return new PtypeListSingle(c_t);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:typeListSingle";
	}
	@Override
	public final common.RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() {
		return NTypeExprs.nonterminalton;
	}
	@Override
	public final String getTypeUnparse() {
		return "(silver:compiler:definition:type:syntax:TypeExprs ::= silver:compiler:definition:type:syntax:TypeExpr)";
	}
	@Override
	public final int getChildCount() {
		return 1;
	}
	@Override
	public final int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() { return occurs_inh; }
	@Override
	public String[] getChildNames() {
		return childNames;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public final common.RTTIManager.Prodleton<PtypeListSingle> getProdleton() {
	return prodleton;
}
public static final common.NodeFactory<NTypeExprs> factory = new Factory();

// Factory to allow for (unsafe!) generic production construction
public static final class Factory extends common.NodeFactory<NTypeExprs> {
	@Override
	public final NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children must have at least one element. children[0] becomes t as given, possibly
		// unevaluated.
		return new PtypeListSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Curried form: a one-argument function type applied to TypeExpr, giving TypeExprs.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:type:syntax:typeListSingle";
	}
}

}
