/*
 * Represents an expression production with one child of type Type. The production is never given
 * meaning of its own: `evalForward` replaces it with an `errorExpr` that has no children. Only two
 * synthesized attributes are defined on it: `typerep`, which is a fresh copy of the child type,
 * and `flowVertexInfo`, which is a constant. The static attribute tables are sized from generated
 * counts, and `initProductionAttributeDefinitions` fills two slots of `synthesizedAttributes`.
 * `Prodleton` builds instances from reified ASTs, and `Factory` builds them from a children array;
 * the child is stored lazily until `getChild_t` forces it.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PhackLHSExprType extends NExpr {
/**
 * Index of the only child, used by the attribute definitions and in the reification error trace.
 */
public static final int i_t = 0;
public static final String childNames[] = { "t" };
public static final String childTypes[] = { "silver:compiler:definition:type:Type" };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_hackLHSExprType;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the attribute numbering of Expr; only the slots set in
 * `initProductionAttributeDefinitions` are non-null, and the rest stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static { childInheritedAttributes[0] = (new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs]); }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or the forced Type; `getChild_t` overwrites it with the forced
 * value.
 */
private Object child_t;
public PhackLHSExprType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
super(origin, isUniqueInvocation);
this.child_t = t;
}
public PhackLHSExprType(final NOriginInfo origin, final Object t) {
this(origin, false, t);
}
public PhackLHSExprType(final boolean isUniqueInvocation, final Object t) {
this(null, isUniqueInvocation, t);
}
public PhackLHSExprType(final Object t) {
this(null, t);
}
@SuppressWarnings("unchecked")
public final silver.compiler.definition.type.NType getChild_t() {
// Forcing the value and storing it back means the thunk is evaluated at most once; after the first
// call, `getChildLazy` returns the forced Type rather than the thunk.
final Object result = common.Util.demand(this.child_t);
this.child_t = (silver.compiler.definition.type.NType) result;
return (silver.compiler.definition.type.NType) result;
}
@Override
public final PhackLHSExprType updateAnnos(final Object[] annotations) {
// Copying with annotations is only valid on a node that is not unique.
assert !isUnique;
if (annotations == null) {
// A null array means no update was requested, so the same node is returned.
return this;
}
// The production declares no annotations, so any array passed must be empty; the copy keeps the
// origin and the unforced child but is not unique.
assert annotations.length == 0;
return new PhackLHSExprType(origin, this.child_t);
}
public String getNameOfChild(final int i) {
switch (i) {
case 0: return "t";
default: return null;
}
}
public boolean isChildDecorable(final int i) {
switch (i) {
case 0: return true;
default: return false;
}
}
@SuppressWarnings("unchecked")
public Object getChild(final int i) {
switch (i) {
case 0: return this.getChild_t();
default: return null;
}
}
public Object getChildLazy(final int i) {
switch (i) {
case 0: return (Object) this.child_t;
default: return null;
}
}
public common.Lazy getChildDecSite(final int i) {
// No child has a decoration site, so every index yields null.
switch (i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
public common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
public common.Node evalUndecorate(common.DecoratedNode context) {
// Rebuilds the node from the context's undecorated lazy child 0, keeping this node's origin and
// dropping uniqueness.
return new PhackLHSExprType(origin, context.childUndecoratedLazy(0));
}
public boolean hasForward() {
return true;
}
@SuppressWarnings("unchecked")
public common.Node evalForward(final common.DecoratedNode context) {
// The forward is an `errorExpr` with an empty list, whose origin is made from the context's node;
// `duplicateForForwarding` links the copy to that node and tags it with the quoted source
// position.
return (common.Node) new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.ConsCell.nil).duplicateForForwarding(context.getNode(), "StrategyExpr.sv:1119:14");
}
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}
public common.Lazy getLocal(final int i) {
return localAttributes[i];
}
public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:extension:strategyattr:hackLHSExprType";
}
@SuppressWarnings("unchecked")
public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell forwardsTo) {
final NOriginInfo oi;
// When there is a redex, the origin records both this node and the redex; otherwise it records
// this node only. In both cases `forwardsTo` is passed through.
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, forwardsTo, Boolean.valueOf(true), forwardsTo, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardsTo, common.OriginsUtil.SET_AT_NEW_OIT);
}
// The child is forced and duplicated recursively with a null redex, so only this level records the
// redex; uniqueness is carried over.
return new PhackLHSExprType(oi, isUnique, this.getChild_t().duplicate(null, forwardsTo));
}
@SuppressWarnings("unchecked")
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
// Swaps the origin only; the child is passed along without being forced.
return new PhackLHSExprType(oi, isUnique, this.child_t);
}
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
static void initProductionAttributeDefinitions() {
// `typerep`: the decorated child t is undecorated and then duplicated with an origin context
// pointing at this node. The result is a new Type tree, not the decorated child itself.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return (silver.compiler.definition.type.NType) ((common.Tracked) context.childDecorated(i_t).undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1117, 2, 1117, 19, 44769, 44786);
}
};
synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowVertexInfo__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// `flowVertexInfo` is the same `just(lhsVertexType)` on every call and does not read any child.
return new silver.core.Pjust(false, silver.compiler.definition.flow.ast.PlhsVertexType.singleton);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 1118, 2, 1118, 45, 44789, 44832);
}
};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PhackLHSExprType> {
@Override()
public PhackLHSExprType reify(NAST origAST, common.ConsCell forwardsTo, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
// Checks run in order: result type unification, a child count of exactly 1, then an empty
// annotation list. The first check that fails throws a `SilverError`.
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:hackLHSExprType AST.");
}
if (childASTs.length != 1) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:hackLHSExprType expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[0];
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:hackLHSExprType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object t = null;
try {
// The child AST is reified as a Type; any `SilverException` is wrapped with the production name,
// the child name "t", the child count 1 and index 0, which shows where the failure happened.
t = common.Reflection.reify(forwardsTo, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:hackLHSExprType", childNames[PhackLHSExprType.i_t], 1, 0, e);
}
// The origin marks the node as built from reification of `origAST`.
return new PhackLHSExprType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardsTo, common.OriginsUtil.SET_FROM_REIFICATION_OIT), t);
}
public PhackLHSExprType constructDirect(Object[] childTree, Object[] annotationTree) {
int currentChild = 0;
// Takes `childTree[0]` as the child; `annotationTree` is not read, and the node gets a null origin
// and is not unique.
final Object t = childTree[currentChild];
currentChild++;
currentChild = 0;
return new PhackLHSExprType(t);
}
public String getName() {
return "silver:compiler:extension:strategyattr:hackLHSExprType";
}
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:type:Type)";
};
public int getChildCount() {
return 1;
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
public common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
};
public common.RTTIManager.Prodleton<PhackLHSExprType> getProdleton() {
return prodleton;
}
public static final common.RTTIManager.Prodleton<PhackLHSExprType> prodleton;
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory;
static {
// Both singletons are created once, when the class is initialized.
prodleton = new Prodleton();
factory = new Factory();
}
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
@SuppressWarnings("unchecked")
@Override()
public final silver.compiler.definition.core.NExpr invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
// Uses `children[0]` as t and ignores `annotations`; the origin is a new construction origin from
// the caller's context, and the node is never unique.
return new PhackLHSExprType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
@Override()
public final common.AppTypeRep getType() {
// Describes a function of one Type argument that returns an Expr, with no named parameters.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
@Override()
public final String toString() {
return "silver:compiler:extension:strategyattr:hackLHSExprType";
}
};
}
