/*
 * Represents one part of a declaration doc comment made from a single escaped-at token, whose body
 * attribute always evaluates to the string "@". The token child is held lazily and forced on first
 * access. Attribute behaviour comes from static tables indexed by attribute number, which
 * initProductionAttributeDefinitions fills (here only body). Nodes are built in three ways:
 * directly through the constructors, through the Factory from an origin context, or through the
 * Prodleton from a reflected AST (reify) or a plain child array (constructDirect).
 */
package silver.compiler.extension.doc.core.doclang;

import common.Lazy;
import common.Reflection;
import common.StringCatter;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The node never forwards, and its child is not decorated, so all behaviour comes from its own
 * synthesized attribute and the static tables below.
 */
public final class PescapedAtPart extends NDclCommentPart {
public static final int i__G_0 = 0;
public static final String[] childNames = new String[]{"_G_0"};
public static final String[] childTypes = new String[]{null};
/**
 * Holds either an unforced thunk or, after getChild__G_0 runs, the forced token itself.
 */
private Object child;
/**
 * The other constructors chain here, defaulting the origin to null and the unique flag to false.
 */
public PescapedAtPart(final NOriginInfo __origin, final boolean __unique, final Object childValue) { super(__origin, __unique); this.child = childValue; }
public PescapedAtPart(final NOriginInfo __origin, final Object childValue) { this(__origin, false, childValue); }
public PescapedAtPart(final boolean __unique, final Object childValue) { this(null, __unique, childValue); }
public PescapedAtPart(final Object childValue) { this(null, childValue); }
// Forces the child once and keeps the forced value for later calls.
@SuppressWarnings("unchecked") public final silver.compiler.extension.doc.core.doclang.TEscapedAt_t getChild__G_0() { final silver.compiler.extension.doc.core.doclang.TEscapedAt_t result = ((silver.compiler.extension.doc.core.doclang.TEscapedAt_t)Util.demand(child)); child = result; return result; }
/**
 * Must not be called on a unique node. A null array returns this same node, while an empty array
 * builds a fresh non-unique copy with the same origin and the still-lazy child, since the
 * production declares no annotations.
 */
@Override public final PescapedAtPart updateAnnos(final Object[] annos) { assert(!isUnique); if (annos == null) { return this; } else { assert(annos.length == 0); return new PescapedAtPart(this.origin, child); } }
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_escapedAtPart;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the nonterminal's synthesized-attribute count and indexed by Init attribute numbers;
 * slots left null mean this production gives no equation for that attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentPart.num_syn_attrs];
/**
 * One entry per child; the null entry means no inherited attributes are supplied to the token
 * child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[][]{null};
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentPart.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The -1 entry marks the only child as having no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
@Override public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
@Override public final boolean hasForward() { return false; }
/**
 * Only reachable if a caller ignores hasForward returning false, so it reports an internal error.
 */
@Override public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:escapedAtPart erroneously claimed to forward"); }
@Override public final int getNumberOfChildren() { return 1; }
/**
 * Index 0 is the only valid child; any other index yields null rather than an exception.
 */
@Override public final String getNameOfChild(final int i) {
switch (i) {
case PescapedAtPart.i__G_0:
return "_G_0";
default:
return null;
}
}
@Override public final  boolean isChildDecorable(final int i) {
switch (i) {
case PescapedAtPart.i__G_0:
return false;
default:
return false;
}
}
/**
 * Forces and caches the token for index 0, unlike getChildLazy, which hands back whatever is
 * stored, possibly an unevaluated thunk.
 */
@Override public final Object getChild(final int index) {
switch (index) {
case PescapedAtPart.i__G_0:
return this.getChild__G_0();
default:
return null;
}
}
@Override public final Object getChildLazy(final int index) {
switch (index) {
case PescapedAtPart.i__G_0:
return this.child;
default:
return null;
}
}
/**
 * No child is decorable, so there is never a decoration site to return.
 */
@Override public final Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}
@Override public final Lazy getSynthesized(final int index) {
return PescapedAtPart.synthesizedAttributes[index];
}
@Override public final Lazy[] getLocalInheritedAttributes(final int key) {
return PescapedAtPart.localInheritedAttributes[key];
}
@Override public final Lazy[] getChildInheritedAttributes(final int key) {
return PescapedAtPart.childInheritedAttributes[key];
}
@Override public final Lazy[] getForwardInheritedAttributes() {
return PescapedAtPart.forwardInheritedAttributes;
}
@Override public final boolean getLocalIsForward(final int key) {
return PescapedAtPart.localIsForward[key];
}
@Override public final boolean isLocalDecorable(final int key) {
return PescapedAtPart.localDecorable[key]; }
@Override public final Lazy getLocal(final int key) {
return PescapedAtPart.localAttributes[key];
}
@Override public final Lazy getLocalDecSite(final int key) {
return PescapedAtPart.localDecSites[key];
}
@Override public final int getNumberOfLocalAttrs() { return PescapedAtPart.num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return PescapedAtPart.occurs_local[index]; }
@Override public final String getName() {
return "silver:compiler:extension:doc:core:doclang:escapedAtPart";
}
/**
 * Builds a copy whose origin points back at this node, also recording the redex and notes when a
 * redex is given; the child is shared as stored, and uniqueness is kept.
 */
@Override public final silver.compiler.extension.doc.core.doclang.NDclCommentPart duplicate(final common.Node redex, final common.ConsCell notes) {
NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new silver.compiler.extension.doc.core.doclang.PescapedAtPart(oi, this.isUnique, this.child);
}
/**
 * Same child and unique flag as this node, only the origin information is swapped.
 */
@Override public final silver.compiler.extension.doc.core.doclang.NDclCommentPart updateOriginInfo(final NOriginInfo oi) {
return new silver.compiler.extension.doc.core.doclang.PescapedAtPart(oi, this.isUnique, this.child);
}
@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"); }
/**
 * Must run before body is demanded on any instance, otherwise the synthesized table slot stays
 * null.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() {
@Override public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The result is a constant and does not depend on the token child, so the child is never forced
// when body is evaluated.
return new StringCatter("@");
}
// Reports the grammar source span of this equation, used when errors are traced back to the
// equation.
@Override public final NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(416), Integer.valueOf(4), Integer.valueOf(416), Integer.valueOf(19), Integer.valueOf(15725), Integer.valueOf(15740)); }
};
}
public static final common.RTTIManager.Prodleton<PescapedAtPart> prodleton = new silver.compiler.extension.doc.core.doclang.PescapedAtPart.Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PescapedAtPart> {
/**
 * Validation runs in a fixed order: result type, then child count (must be 1), then annotation
 * names (must be none), and only then is the child reified. For example, an AST with two children
 * fails with "expected 1 child(ren), but got 2." before any child is reified.
 */
@Override public final silver.compiler.extension.doc.core.doclang.PescapedAtPart reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
// Unification checks that the requested type can be DclCommentPart; a mismatch stops reification
// here.
if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:escapedAtPart AST."); }
if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:escapedAtPart expected 1 child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = new String[] { };
if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) { throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:escapedAtPart expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
Object child = null;
try {
child = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EscapedAt_t"), childASTs[i__G_0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:escapedAtPart", "_G_0", 1, i__G_0, e);
}
// The origin records the source AST and rules with the reification origin type.
return new silver.compiler.extension.doc.core.doclang.PescapedAtPart(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
}
/**
 * Takes the first child array entry and ignores annos; the counter is reset after use and plays no
 * part in the result.
 */
@Override public final silver.compiler.extension.doc.core.doclang.PescapedAtPart constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object child = children[counter]; ++counter;
counter = 0;
return new silver.compiler.extension.doc.core.doclang.PescapedAtPart(child);
}
@Override public final String getName() { return "silver:compiler:extension:doc:core:doclang:escapedAtPart"; }
@Override public final common.RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.doclang.NDclCommentPart> getNonterminalton() { return silver.compiler.extension.doc.core.doclang.NDclCommentPart.nonterminalton; }
@Override public final String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentPart ::= silver:compiler:extension:doc:core:doclang:EscapedAt_t)"; }
@Override public final int getChildCount() { return 1; }
@Override public final int getAnnoCount() { return 0; }
public final String[] getOccursInh() { return PescapedAtPart.occurs_inh; }
@Override public final String[] getChildNames() { return PescapedAtPart.childNames; }
@Override public final String[] getChildTypes() { return PescapedAtPart.childTypes; }
@Override public final Lazy[][] getChildInheritedAttributes() { return PescapedAtPart.childInheritedAttributes; }
}
/**
 * Every instance shares the single static Prodleton.
 */
@Override public final common.RTTIManager.Prodleton<PescapedAtPart> getProdleton() {
return prodleton;
}
public static final common.NodeFactory<silver.compiler.extension.doc.core.doclang.NDclCommentPart> factory = new silver.compiler.extension.doc.core.doclang.PescapedAtPart.Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.doclang.NDclCommentPart> {
/**
 * The origin comes from the calling context and the node is always built non-unique; annotations
 * are ignored because the production has none.
 */
@Override public final silver.compiler.extension.doc.core.doclang.NDclCommentPart invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new silver.compiler.extension.doc.core.doclang.PescapedAtPart(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
/**
 * Describes a one-argument function type from EscapedAt_t to DclCommentPart, with no named
 * parameters.
 */
@Override public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:EscapedAt_t")), new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart")); }
@Override public final String toString() { return "silver:compiler:extension:doc:core:doclang:escapedAtPart"; }
}
}
