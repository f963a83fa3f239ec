/*
 * Represents an expression written as a caret token followed by an inner expression, holding the
 * token and the inner Expr as its two children. The only synthesized equation defined here is the
 * unparse, which puts "^" before the child's unparse; every other attribute is reached by
 * forwarding to a call of silver:core:new applied to the child. The child is decorated inside that
 * forward tree, and getChildDecSite points there. The nested Prodleton and Factory let reflection
 * and generic code build nodes. duplicate, updateOriginInfo, updateAnnos and evalUndecorate all
 * build fresh nodes instead of changing this one.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children are kept as plain Objects so a caller may pass either a finished value or a deferred
 * one; the typed getters force and cache them on first use.
 */
public final class PundecExpr extends NExpr {
/**
 * These indices address the child arrays below and the switch in getChildDecSite; they must stay
 * in step with childNames and the constructor order.
 */
public final static int i__G_1 = 0;
public final static int i_e = 1;
public static final String[] childNames = {"_G_1", "e"};
/**
 * The caret token is a terminal, not a nonterminal, so its type entry is null.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child. The static block fills only row i_e, so the row for the token stays null and
 * getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Setup defined child inherited attributes:
childInheritedAttributes[i_e] = new common.Lazy[num_inh_attrs];
}
/**
 * Fills the unparse slot of synthesizedAttributes; until this runs, getSynthesized for that index
 * returns null.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public java.lang.Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Asks the decorated child at index 1 for its unparse and prefixes a caret, so an inner unparse of
// "x" yields "^x".
return new common.StringCatter(new common.StringCatter("^"), (common.StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));}
// Reports the grammar location of this equation, used when an error must point at where the
// attribute was defined.
public NLocation getSourceLocation() {

return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 795, 2, 795, 33, 26319, 26350);}
	};
}
public static final common.RTTIManager.Prodleton<PundecExpr> prodleton = new Prodleton();
/**
 * Holds the caret token, or something that yields it, until getChild__G_1 is first called.
 */
private Object childUndec;
public final TUndec_t getChild__G_1() {
	// The stored value is passed through demand and written back, so after the first call the
	// field holds the forced token and later calls reuse it.
	TUndec_t undec = (TUndec_t)common.Util.demand(childUndec);
	this.childUndec = undec;
	return undec;
}
private Object childE;
public final NExpr getChild_e() {
	// Same force-and-cache step as for the token, applied to the expression child.
	NExpr e = (NExpr)common.Util.demand(childE);
	this.childE = e;
	return e;
}
/**
 * All other constructors delegate here, supplying a null origin and/or isUnique false when those
 * are not given.
 */
public PundecExpr(final NOriginInfo origin, final boolean isUnique, final Object undec, final Object e) {
	super(origin, isUnique);
	this.childUndec = undec;
	this.childE = e;
}

public PundecExpr(final NOriginInfo origin, final Object undec, final Object e) {
	this(origin, false, undec, e);
}

public PundecExpr(final boolean isUnique, final Object undec, final Object e) {
	this(null, isUnique, undec, e);
}

public PundecExpr(final Object undec, final Object e) {
	this(null, undec, e);
}
/**
 * The production declares no annotations, so only an empty array passes the assertion. A null
 * array returns this node unchanged; otherwise a non-unique copy is built with the same origin and
 * the children still unforced.
 */
public final PundecExpr updateAnnos(final Object[] annotations) {
	assert(!isUnique);
	if (annotations == null) return this;
	assert(annotations.length == 0);
	return new PundecExpr(this.origin, childUndec, childE);
}
@Override
public String getNameOfChild(final int i) {
	// Names follow childNames; an index other than 0 or 1 yields null instead of throwing.
	switch (i) {
	case 0: return "_G_1";
	case 1: return "e";
	default: return null;
	}
}
@Override
public boolean isChildDecorable(final int i) {
	// Only e is a nonterminal that gets decorated; the token is a plain value and reports false.
	switch (i) {
	case 0: return false;
	case 1: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int i) {
	// Forces the child through its getter, so a deferred child is evaluated here.
	switch (i) {
	case 0: return this.getChild__G_1();
	case 1: return this.getChild_e();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int i) {
	// Returns the raw stored slot without forcing it, for callers that must keep evaluation
	// deferred.
	switch (i) {
	case 0: return this.childUndec;
	case 1: return this.childE;
	default: return null;
	}
}
@Override
public common.Lazy getChildDecSite(final int i) {
	switch (i) {
	// Child e is not decorated by this node. Its decoration site lies in the forward tree, so the
	// site is found by first forcing the forward.
	case i_e: return new common.Lazy() {
		@Override
		public Object eval(final DecoratedNode context) {
			// Follows the constructor order in evalForward: the application's child 2 is the
			// argument list, its child 0 is the single present argument, and that argument's child
			// 0 is the wrapper around this node's decorated e.
			return context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
		}
	};
	default: return null;
	}
}
public final int getNumberOfChildren() { return 2; }
@Override
public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
@Override
public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
@Override
public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
/**
 * Produces the undecorated counterpart: the token slot and origin are kept and e is replaced by
 * its undecorated form taken lazily from the context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PundecExpr(origin, childUndec, context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() { return true; }
/**
 * Builds the tree for silver:core:new(e): a qualified name of three lower-case identifier tokens
 * joined by colon tokens, then parentheses around one argument. That argument wraps this node's
 * already decorated child 1 so it is not decorated again. Each token's location comes from
 * fromMaybe, using the parsed origin location of the ambient origin when there is one and
 * otherwise a fixed place in Expr.sv. The finished tree is marked as duplicated for forwarding
 * from this node.
 */
@Override
public Node evalForward(final DecoratedNode context) { return (Node)new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t((new common.StringCatter("silver")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 28, 797, 34, 26380, 26386), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
)), new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t((new common.StringCatter(":")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 34, 797, 35, 26386, 26387), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t((new common.StringCatter("core")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 35, 797, 39, 26387, 26391), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
)), new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t((new common.StringCatter(":")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 39, 797, 40, 26391, 26392), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t((new common.StringCatter("new")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 40, 797, 43, 26392, 26395), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
)))))), new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t((new common.StringCatter("(")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 43, 797, 44, 26395, 26396), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
}
}
))), new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t((new common.StringCatter(")")), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, (new common.StringCatter("Expr.sv")), 797, 53, 797, 54, 26405, 26406), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
})))); }
}
)).duplicateForForwarding(context.getNode(), "Expr.sv:797:14"); }
/**
 * This production defines no forward inherited equations, so the array stays as allocated.
 */
@Override
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
@Override
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
/**
 * Local attribute lookups index arrays sized by num_local_attrs; an index outside that range
 * throws.
 */
@Override
public common.Lazy getLocal(final int i) { return localAttributes[i]; }
@Override
public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
@Override
public String getName() {
	return "silver:compiler:definition:core:undecExpr";
}
/**
 * When a redex is given, the new origin info records both this node and the redex; otherwise it
 * records only this node. Child e is duplicated recursively with a null redex, while the token
 * slot is passed on unchanged.
 */
public final NExpr duplicate(final common.Node redex, final common.ConsCell subs) {
	NOriginInfo oi;
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, subs, true, subs,common.OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, true, subs,common.OriginsUtil.SET_AT_NEW_OIT);
	return new PundecExpr(oi, isUnique, childUndec, (this.getChild_e()).duplicate((common.Node)(null), subs));
}
/**
 * Only the origin info changes; both child slots are passed on without being forced.
 */
public final NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PundecExpr(oi, isUnique, childUndec, childE);
}
/**
 * Every node of this production reports the fixed nonterminal type Expr.
 */
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Reflection entry point for this production, used to describe it and to build it from an AST or a
 * plain child array.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PundecExpr> {
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Undec_t silver:compiler:definition:core:Expr)";
	}

	@Override
	public int getChildCount() { return 2; }
	@Override
	public int getAnnoCount() { return 0; }
	@Override
	public PundecExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecExpr AST.");
		if (childASTs.length != 2)
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:undecExpr expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[0];
		// The comparison is against an empty array, so any annotation name at all is rejected.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:undecExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		Object childUndec = null;
		Object childE;
		// Each child is reified against its declared type. A failure is rethrown as
		// ChildReifyTraceException carrying the child's name, the child count 2 and the child's
		// index, so the error shows which subtree failed.
		try {
			childUndec = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Undec_t"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:undecExpr", "_G_1", 2, 0, e);
		}
		childE = null;
		try {
			childE = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:undecExpr", "e", 2, 1, e);
		}
		// The origin records the source AST and marks the node as built by reification.
		return new PundecExpr(
		    new PoriginOriginInfo(origAST, true, rules,common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				childUndec,
				childE);
	}
	@Override
	public PundecExpr constructDirect(final Object[] children, final Object[] annos) {
		int i = 0;
		final Object childUndec = children[i++];
		final Object childE = children[i++];
		i = 0;
		return new PundecExpr(childUndec, childE);
	}
	@Override
	public String getName() { return "silver:compiler:definition:core:undecExpr"; }
	@Override
	public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	@Override
	public String[] getChildNames() { return PundecExpr.childNames; }
	@Override
	public String[] getChildTypes() { return PundecExpr.childTypes; }
	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return PundecExpr.childInheritedAttributes; }
	public String[] getOccursInh() { return PundecExpr.occurs_inh; }
}
@Override
public common.RTTIManager.Prodleton<PundecExpr> getProdleton() { return prodleton; }

public static final common.NodeFactory<NExpr> factory = new Factory();

/**
 * Builds nodes when the production is used as a function value: children[0] is the token and
 * children[1] the expression. Annotations are ignored, and each node is non-unique with a fresh
 * construction origin.
 */
public static final class Factory extends common.NodeFactory<NExpr> {
	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PundecExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
	}

	public final common.AppTypeRep getType() {
		// Curried type of a two-argument function: Undec_t is applied first, then Expr, and the
		// result is Expr.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Undec_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	@Override
	public String toString() {
		return "silver:compiler:definition:core:undecExpr";
	}
}
}
