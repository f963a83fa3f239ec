/*
 * Defines the tree node for a Silver `Name` built from a single `Print_kwd` token; it defines no
 * attributes of its own and forwards to a core `Name` built from the string "print". The child is
 * held lazily and forced on first access. Per-production attribute tables are static arrays sized
 * by counts from `Init` and the parent class. `Prodleton` rebuilds the node from an AST after
 * checking its type, arity and annotations, while `Factory` builds it from a children array.
 * `duplicate` and `updateOriginInfo` copy the node under new origin information, sharing the
 * unforced child.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnamePrint extends NName {
public static final int i__G_0 = 0;
public static final String[] childNames = {
"_G_0"
};
public static final String[] childTypes = {
null
};
/**
 * The local-attribute count comes from `Init`, and every per-local array below is sized by it, so
 * any key given to `getLocal`, `isLocalDecorable` and the like must be below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_namePrint;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * The array length comes from `num_syn_attrs`, which is not declared here and so is reached
 * through `NName`; `getSynthesized` indexes it without a bounds check.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = {
null
};
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The single entry of -1 says the child carries no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = {
-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or the forced `Print_kwd` value; `getChild__G_0` overwrites it
 * with the forced value.
 */
private Object child;
/**
 * Primary constructor; the shorter overloads default the origin to null and `isUniqueInvocation`
 * to false.
 */
public PnamePrint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
super(origin, isUniqueInvocation);
this.child = child;
}public PnamePrint(final NOriginInfo origin, final Object child) {
this(origin, false, child);
}public PnamePrint(final boolean isUniqueInvocation, final Object child) {
this(null, isUniqueInvocation, child);
}public PnamePrint(final Object child) {
this(null, child);
}public final TPrint_kwd getChild__G_0() {
// Forcing once and writing the result back means later calls skip evaluation, and `getChildLazy`
// then returns the forced value rather than the thunk.
TPrint_kwd result = (TPrint_kwd)(common.Util.<TPrint_kwd>demand(this.child));
child = result;
return result;
}

/**
 * The production declares no annotations, so null returns this same node and any non-null array
 * must be empty; the copy goes through the two-argument constructor and so is not unique.
 */
@Override public final PnamePrint updateAnnos(final Object[] annos) {assert(!isUnique);
if (annos == null) return this;
assert(annos.length == 0);
return new PnamePrint(origin, this.child);
}
@Override public String getNameOfChild(final int index) {
switch (index) {
case 0: return "_G_0";default: return null;
}
}

/**
 * The only child is a token, so it is reported as not decorable, and unknown indexes also give
 * false.
 */
@Override public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return false;default: return false;
}
}

@Override public Object getChild(final int index) {
switch (index) {
case 0: return getChild__G_0();default: return null;
}
}

@Override public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child;default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}

@Override public final int getNumberOfChildren() {
// With `i__G_0` = 0, this gives 0 + 1 = 1 child.
return i__G_0 + 1;
}

@Override public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

@Override public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

/**
 * The node is already undecorated, so it returns itself.
 */
@Override public Node evalUndecorate(final common.DecoratedNode context) {
Node result = this;
return result;
}
public boolean hasForward() {
return true;
}
/**
 * Builds core `Pname("print")` with an origin context taken from the decorated node, then marks it
 * as a forward of that node with the given source location. As a result, every attribute this
 * production leaves undefined is answered by that plain name.
 */
@Override public Node evalForward(final common.DecoratedNode context) {
return ((Node)(silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null),((common.StringCatter)(new common.StringCatter("print"))))).duplicateForForwarding(context.getNode(), "ProductionStmt.sv:15:14"));
}
@Override public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
@Override public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }@Override public String getName() {
return "silver:compiler:modification:copper:namePrint";
}
/**
 * With a redex, the new origin records both this node and the redex; otherwise it records only
 * this node. Either way the child object is passed along without being forced.
 */
@Override public NName duplicate(final common.Node redex, final common.ConsCell notes) {
NOriginInfo oi;
if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
return new PnamePrint(oi, this.isUnique, child);
}
@Override public NName updateOriginInfo(final NOriginInfo oi) {
return new PnamePrint(oi, this.isUnique, child);
}

@Override public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:Name");
}
/**
 * No equations are registered, which leaves the attribute tables empty and sends every query
 * through the forward.
 */
static void initProductionAttributeDefinitions() {

}
public static final RTTIManager.Prodleton<PnamePrint> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnamePrint> {public Prodleton() {}
/**
 * The checks run in this order: result type, child count, annotation list, then the child itself.
 * For example, two child ASTs fail with "expected 1 child(ren), but got 2." If the child fails to
 * reify, the error is wrapped with this production's name and the child's name.
 */
@Override public PnamePrint reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:namePrint AST.");
}
if (childASTs.length != 1) {
throw new SilverError("Production silver:compiler:modification:copper:namePrint expected 1 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[] {
};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:modification:copper:namePrint expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
}
Object child = null;
try {
child = common.Reflection.<TPrint_kwd>reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Print_kwd"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:namePrint", childNames[0], 1, 0, e);
}
return new PnamePrint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
}
/**
 * Only `children[0]` is read, and `annos` is ignored because the production has none; the node
 * gets a null origin.
 */
@Override public PnamePrint constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object child = children[counter];
counter++;
counter = 0;
return new PnamePrint(child);
}
@Override public String getName() { return "silver:compiler:modification:copper:namePrint"; }
@Override public RTTIManager.Nonterminalton<NName> getNonterminalton() { return NName.nonterminalton; }
@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Name ::= silver:compiler:modification:copper:Print_kwd)"; }
@Override public int getChildCount() { return 1; }
@Override public int getAnnoCount() { return 0; }
public String[] getOccursInh() {return PnamePrint.occurs_inh;}

@Override public String[] getChildNames() { return childNames; }
@Override public String[] getChildTypes() { return childTypes; }

@Override public Lazy[][] getChildInheritedAttributes() { return PnamePrint.childInheritedAttributes; }
}
@Override public RTTIManager.Prodleton<PnamePrint> getProdleton() {
return prodleton;
}
public static final NodeFactory<NName> factory = new Factory();
public static final class Factory extends NodeFactory<NName> {
public Factory() {}
/**
 * The origin is created from the supplied context and uniqueness is fixed to false; only the first
 * element of `children` is used.
 */
@Override public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PnamePrint(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
/**
 * Describes a one-parameter function from `Print_kwd` to `Name`, with an empty list of named
 * parameters.
 */
@Override public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
}), new BaseTypeRep("silver:compiler:modification:copper:Print_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name"));
}
@Override public final String toString() { return "silver:compiler:modification:copper:namePrint"; }
}

}
