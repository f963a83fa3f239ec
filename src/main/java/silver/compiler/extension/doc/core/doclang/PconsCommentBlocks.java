/*
 * Defines the cons cell of the doc-comment block list: a node holding one comment block and the
 * remaining strict-block list. Children are stored as possibly unevaluated objects and are forced
 * on first access through the typed getters. The three list-valued synthesized attributes
 * paramBlocks, otherBlocks and configArgs are each built by appending the head block's list to the
 * tail's list. The nested Prodleton rebuilds the node from an AST during reification or from a raw
 * child array, and the nested Factory builds it when the production is called as a function value.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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
import silver.core.PoriginOriginInfo;

public final class PconsCommentBlocks extends silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks {
/**
 * Child indices used by every index-based accessor below; they must stay aligned with the order of
 * childNames, childTypes and the constructor parameters.
 */
public static final int i_block = 0;
public static final int i_rest = 1;
public static final String[] childNames = { "block", "rest" };
public static final String[] childTypes = { "silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks" };
/**
 * Primary constructor; the other three only fill in a null origin and/or a false uniqueness flag
 * before delegating here, so children are stored exactly as passed, evaluated or not.
 */
public PconsCommentBlocks(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_block, final Object c_rest) {
super(origin, isUniqueInvocation);
this.child_block = c_block;
this.child_rest = c_rest;
}
public PconsCommentBlocks(final NOriginInfo origin, final Object c_block, final Object c_rest) {
this(origin, false, c_block, c_rest);
}
public PconsCommentBlocks(final boolean isUniqueInvocation, final Object c_block, final Object c_rest) {
this(null, isUniqueInvocation, c_block, c_rest);
}
public PconsCommentBlocks(final Object c_block, final Object c_rest) {
this(null, c_block, c_rest);
}
/**
 * Holds either a thunk or the already forced DclCommentBlock; the getter replaces it with the
 * forced value.
 */
private Object child_block;
/**
 * Forces the stored child, casts it, and writes it back into the field so later reads skip
 * evaluation, while getChildLazy still returns whatever is currently stored.
 */
public final silver.compiler.extension.doc.core.doclang.NDclCommentBlock getChild_block() {
final silver.compiler.extension.doc.core.doclang.NDclCommentBlock result = (silver.compiler.extension.doc.core.doclang.NDclCommentBlock) Util.demand(child_block);
child_block = result;
return result;
}
private Object child_rest;
public final silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks getChild_rest() {
final silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks result = (silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks) Util.demand(child_rest);
child_rest = result;
return result;
}
/**
 * Returns this unchanged when no annotation array is given; otherwise builds a fresh, non-unique
 * copy that shares the raw, possibly unforced children.
 */
@Override()
public final PconsCommentBlocks updateAnnos(final Object[] annos) {
// Not meant for unique nodes, which must not be shared by a copy.
assert(!isUnique);
if(annos == null) {
return this;
}
// The production declares no annotations, so any non-null array has to be empty.
assert(annos.length == 0);
return new PconsCommentBlocks(origin, child_block, child_rest);
}
/**
 * Maps a child index to its name; an index other than 0 or 1 yields null rather than an exception.
 */
@Override()
public String getNameOfChild(final int index) {
switch(index) {
case PconsCommentBlocks.i_block: return PconsCommentBlocks.childNames[0];
case PconsCommentBlocks.i_rest: return PconsCommentBlocks.childNames[1];
}
return null;
}
/**
 * Both children are nonterminals, so both can be decorated; unknown indices report false.
 */
@Override()
public boolean isChildDecorable(final int index) {
switch(index) {
case PconsCommentBlocks.i_block: return true;
case PconsCommentBlocks.i_rest: return true;
}
return false;
}
/**
 * Unlike getChildLazy, this forces the child through its getter, so it can trigger evaluation.
 */
@Override()
public Object getChild(final int index) {
switch(index) {
case PconsCommentBlocks.i_block: return this.getChild_block();
case PconsCommentBlocks.i_rest: return this.getChild_rest();
}
return null;
}
@Override()
public Object getChildLazy(final int index) {
switch(index) {
case PconsCommentBlocks.i_block: return this.child_block;
case PconsCommentBlocks.i_rest: return this.child_rest;
}
return null;
}
/**
 * The switch has no cases, so no child has a decoration site and every index yields null.
 */
@Override()
public Lazy getChildDecSite(final int index) {
switch(index) {
}
return null;
}
@Override()
public final int getNumberOfChildren() {
return 2;
}
@Override()
public Lazy getSynthesized(final int index) {
return PconsCommentBlocks.synthesizedAttributes[index];
}
@Override()
public Lazy[] getLocalInheritedAttributes(final int key) {
return PconsCommentBlocks.localInheritedAttributes[key];
}
@Override()
public Lazy[] getChildInheritedAttributes(final int key) {
return PconsCommentBlocks.childInheritedAttributes[key];
}
/**
 * Rebuilds an undecorated copy from the context's lazy undecorated children, keeping the current
 * origin and avoiding forcing either child.
 */
@Override()
public Node evalUndecorate(final DecoratedNode context) {
return new PconsCommentBlocks(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
/**
 * The production defines everything itself and never forwards, so evalForward is never expected to
 * run.
 */
@Override()
public boolean hasForward() {
return false;
}
@Override()
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:consCommentBlocks erroneously claimed to forward");
}
@Override()
public Lazy[] getForwardInheritedAttributes() {
return PconsCommentBlocks.forwardInheritedAttributes;
}
/**
 * The local tables below are sized by num_local_attrs, so any key must be below that count.
 */
@Override()
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override()
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
@Override()
public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override()
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
/**
 * Local-attribute count comes from the shared Init class; all local tables are allocated with this
 * size.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_consCommentBlocks;
@Override()
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public static final String[] occurs_local = new String[num_local_attrs];
@Override()
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override()
public String getName() {
return "silver:compiler:extension:doc:core:doclang:consCommentBlocks";
}
/**
 * Deep copy: with a redex the new origin records both this node and the redex, otherwise only this
 * node; children are forced and duplicated recursively with no redex but the same notes.
 */
@Override()
public NDclCommentStrictBlocks duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if (redex != null) {
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new PconsCommentBlocks(oi, isUnique, this.getChild_block().duplicate(null, notes), this.getChild_rest().duplicate(null, notes));
}
/**
 * Keeps the raw children and uniqueness flag and swaps only the origin, so nothing is forced.
 */
@Override()
public NDclCommentStrictBlocks updateOriginInfo(final NOriginInfo oi) {
return new PconsCommentBlocks(oi, isUnique, this.child_block, this.child_rest);
}
@Override()
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
}
/**
 * Indexed by the synthesized-attribute slots of DclCommentStrictBlocks; only the slots filled in
 * initProductionAttributeDefinitions have equations here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentStrictBlocks.num_syn_attrs];
/**
 * Must run before any synthesized attribute of this production is demanded, because the array
 * slots are null until assigned.
 */
static void initProductionAttributeDefinitions() {
// paramBlocks is the head block's list followed by the tail's list, e.g. head [p1] and tail [p2,
// p3] give [p1, p2, p3].
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
@Override()
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Fetches the List append member through the Semigroup instance built on the List Alt instance and
// calls it with both children's attributes passed lazily, so neither side is computed until append
// needs it.
return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks) }, null);
}
// Reports the grammar position of this equation for error messages and origin tracking.
@Override()
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(244), Integer.valueOf(4), Integer.valueOf(244), Integer.valueOf(60), Integer.valueOf(10477), Integer.valueOf(10533));
}
};
// otherBlocks uses the same head-then-tail append as paramBlocks, reading the otherBlocks
// attribute of each child.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
@Override()
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks) }, null);
}
@Override()
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(245), Integer.valueOf(4), Integer.valueOf(245), Integer.valueOf(60), Integer.valueOf(10538), Integer.valueOf(10594));
}
};
// configArgs likewise concatenates the head block's configArgs before the tail's.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
@Override()
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks) }, null);
}
@Override()
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(246), Integer.valueOf(4), Integer.valueOf(246), Integer.valueOf(57), Integer.valueOf(10599), Integer.valueOf(10652));
}
};
}
/**
 * One inherited-attribute table per child, indexed by child index and sized by that child's
 * nonterminal inherited count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
childInheritedAttributes[0] = new Lazy[NDclCommentBlock.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[PconsCommentBlocks.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PconsCommentBlocks.num_local_attrs];
public static final boolean[] localDecorable = new boolean[PconsCommentBlocks.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PconsCommentBlocks.num_local_attrs][];
/**
 * Sized by the inherited count of the production's own nonterminal, since a forward would be of
 * that type.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PconsCommentBlocks.num_local_attrs];
/**
 * -1 for each child marks that neither child takes its inherited-attribute context from a type
 * variable.
 */
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[PconsCommentBlocks.num_local_attrs];
/**
 * Reflection support: builds this production from an AST or from a plain array of children, and
 * describes its signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PconsCommentBlocks> {
/**
 * Validates the requested type, child count and annotation names before reifying each child, so a
 * malformed AST fails with a SilverError describing the mismatch.
 */
@Override()
public PconsCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert (annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
// Unification may fail when the caller asks for a different nonterminal, e.g. a DclCommentBlock,
// than the one this production builds.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:consCommentBlocks AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentBlocks expected 2 child(ren), but got " + childASTs.length + ".");
}
// Empty because the production has no annotations; any supplied annotation name makes the arrays
// unequal.
final String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_block = null;
try {
// Each child is reified against its declared type using the same rewrite rules.
c_block = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"), childASTs[0]);
} catch (final SilverException e) {
// Wraps the failure with the production name, child name, arity 2 and index 0 so the error traces
// which child failed.
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentBlocks", "block", 2, 0, e);
}
Object c_rest = null;
try {
c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[1]);
} catch (final SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentBlocks", "rest", 2, 1, e);
}
// The origin records the source AST and marks the node as coming from reification.
return new PconsCommentBlocks(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_block, c_rest);
}
/**
 * Takes children positionally, block first and rest second; annos are not read since none exist.
 */
@Override()
public PconsCommentBlocks constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_block = children[counter];
counter++;
final Object c_rest = children[counter];
counter++;
counter = 0;
return new PconsCommentBlocks(c_block, c_rest);
}
@Override()
public String getName() {
return "silver:compiler:extension:doc:core:doclang:consCommentBlocks";
}
@Override()
public RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks> getNonterminalton() {
return silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.nonterminalton;
}
/**
 * Signature text in the form result ::= children, matching childTypes order.
 */
@Override()
public String getTypeUnparse() {
return "(silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks ::= silver:compiler:extension:doc:core:doclang:DclCommentBlock silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks)";
}
@Override()
public int getChildCount() {
return 2;
}
@Override()
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PconsCommentBlocks.occurs_inh;
}
@Override()
public String[] getChildNames() {
return PconsCommentBlocks.childNames;
}
@Override()
public String[] getChildTypes() {
return PconsCommentBlocks.childTypes;
}
@Override()
public Lazy[][] getChildInheritedAttributes() {
return PconsCommentBlocks.childInheritedAttributes;
}
}
/**
 * Single shared Prodleton instance returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PconsCommentBlocks> prodleton = new PconsCommentBlocks.Prodleton();
@Override()
public RTTIManager.Prodleton<PconsCommentBlocks> getProdleton() {
return prodleton;
}
/**
 * Function-value form of the production, used when it is applied through a NodeFactory.
 */
public static final NodeFactory<NDclCommentStrictBlocks> factory = new Factory();
public static final class Factory extends NodeFactory<NDclCommentStrictBlocks> {
public Factory() {
super();
}
/**
 * Creates a non-unique node whose origin comes from the calling context; children are taken at
 * positions 0 and 1 and annotations are ignored.
 */
@Override()
public final NDclCommentStrictBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PconsCommentBlocks(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
/**
 * Curried two-argument function type: DclCommentBlock, then DclCommentStrictBlocks, returning
 * DclCommentStrictBlocks, with no named parameters.
 */
@Override()
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"));
}
@Override()
public final String toString() {
return "silver:compiler:extension:doc:core:doclang:consCommentBlocks";
}
}
}
