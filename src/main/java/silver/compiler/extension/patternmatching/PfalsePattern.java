/*
 * Represents at runtime a pattern built from a single false keyword token, whose one child is
 * stored as either an unevaluated value or the forced token. Reads of the child go through
 * getChild__G_0, which forces the stored object and caches the result back into the field. The
 * static tables are sized from counts in Init and NPattern and shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots with constant answers and must
 * run before those attributes are demanded. The nested Prodleton and Factory build instances from
 * reflected ASTs or from argument arrays, and the node never forwards.
 */
package silver.compiler.extension.patternmatching;

import common.BaseTypeRep;

public final class PfalsePattern extends silver.compiler.extension.patternmatching.NPattern {
/**
 * Index of the only child; the switch methods below map just this index to the child and give null
 * or false for any other.
 */
public static final int i__G_0 = 0;
public static final String childNames[] = {"_G_0"};
/**
 * One entry per child, lined up by position with childNames.
 */
public static final String childTypes[] = {null};
/**
 * Every per-local array below is sized by this count, so an index outside it throws
 * ArrayIndexOutOfBoundsException in the local accessors.
 */
public static final int num_local_attrs = silver.compiler.extension.patternmatching.Init.count_local__ON__silver_compiler_extension_patternmatching_falsePattern;
public static final String occurs_local[] = new String[PfalsePattern.num_local_attrs];
/**
 * Indexed by the Init constants used in initProductionAttributeDefinitions; slots not assigned
 * there stay null, and getSynthesized hands back that null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_syn_attrs];
/**
 * One row for the single child; the row itself is left null here, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[PfalsePattern.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PfalsePattern.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PfalsePattern.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PfalsePattern.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PfalsePattern.num_local_attrs];
public static final int[] childInhContextTypeVars = { -1};
public static final int[] localInhContextTypeVars = new int[PfalsePattern.num_local_attrs];
/**
 * Holds either the unevaluated child or, after the first getChild__G_0 call, the forced
 * TFalse_kwd.
 */
private Object child_False_kwd_falsePattern;
/**
 * The other three constructors chain here, defaulting origin to null and isUniqueInvocation to
 * false.
 */
public PfalsePattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
super(origin, isUniqueInvocation);
this.child_False_kwd_falsePattern = c__G_0;
}
public PfalsePattern(final silver.core.NOriginInfo origin, final Object c__G_0) {
this(origin, false, c__G_0);
}
public PfalsePattern(final boolean isUniqueInvocation, final Object c__G_0) {
this(null, isUniqueInvocation, c__G_0);
}
public PfalsePattern(final Object c__G_0) {
this(null, c__G_0);
}
public final silver.compiler.definition.core.TFalse_kwd getChild__G_0() {
// Forcing happens here; the cast throws ClassCastException if the forced value is not a
// TFalse_kwd.
silver.compiler.definition.core.TFalse_kwd tmpChild_False_kwd_falsePattern = (silver.compiler.definition.core.TFalse_kwd)common.Util.demand(child_False_kwd_falsePattern);
// Writing back means later calls skip forcing and getChildLazy then also sees the forced token.
child_False_kwd_falsePattern = tmpChild_False_kwd_falsePattern;
return tmpChild_False_kwd_falsePattern;
}
public final PfalsePattern updateAnnos(final Object[] newAnnotationValues) {
assert(!isUnique);
// A null array means no annotation change, so the same node is returned.
if (newAnnotationValues == null) {
    return this;
}else {
// The production has no annotations, so any non-null array must be empty; the rebuilt node keeps
// origin and child but always has isUnique false, because it goes through the two-argument
// constructor.
assert(newAnnotationValues.length == 0);
return new  PfalsePattern(this.origin, this.child_False_kwd_falsePattern);
}
}
public String getNameOfChild(final int i) {
switch(i) {
case PfalsePattern.i__G_0:
return "_G_0";
default:
return null;
}
}
/**
 * Both branches return false, so the child is never decorable.
 */
public boolean isChildDecorable(final int i) {
switch(i) {
case PfalsePattern.i__G_0:
return false;
default:
return false;
}
}
public Object getChild(final int i) {
switch(i) {
case PfalsePattern.i__G_0:
return this.getChild__G_0();
default:
return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case PfalsePattern.i__G_0:
// Returns the raw field, which is still unevaluated unless getChild__G_0 has already run.
return this.child_False_kwd_falsePattern;
default:
return null;
}
}
/**
 * No index has a decoration site, so this always returns null.
 */
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default:
return null;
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
/**
 * Undecorating yields this same node object.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return this;
}
public boolean hasForward() {
return false;
}
/**
 * hasForward returns false, so callers that check it first never get here; reaching it raises
 * SilverInternalError.
 */
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:falsePattern erroneously claimed to forward");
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
return PfalsePattern.occurs_local[i];
}
public String getName() {
return "silver:compiler:extension:patternmatching:falsePattern";
}
/**
 * New origin info records this node as the origin and, when a redex is given, the redex as well,
 * with notes passed for both; the copy keeps isUnique and the child field as it is, forced or not.
 */
public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final common.ConsCell notes) {
silver.core.NOriginInfo newOrigin;
if (redex != null) {
newOrigin = new silver.core.PoriginAndRedexOriginInfo (this,redex,notes,true,notes,common.OriginsUtil.SET_AT_NEW_OIT);
} else {
newOrigin = new silver.core.PoriginOriginInfo (this,true,notes,common.OriginsUtil.SET_AT_NEW_OIT);
}
return new  PfalsePattern(newOrigin, this.isUnique, this.child_False_kwd_falsePattern);
}
/**
 * Same as duplicate but with a caller-supplied origin and no new origin info built.
 */
public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final silver.core.NOriginInfo newOrigin) {
return new  PfalsePattern(newOrigin, this.isUnique, this.child_False_kwd_falsePattern);
}
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
}

/**
 * The single shared instance used for reflection over this production.
 */
public static final common.RTTIManager.Prodleton<silver.compiler.extension.patternmatching.PfalsePattern> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PfalsePattern> {
/**
 * Checks run in order: the expected type must unify with Pattern, there must be exactly one child,
 * and there must be no annotation names; each failure throws SilverError, e.g. two children gives
 * "expected 1 child(ren), but got 2.".
 */
public final PfalsePattern reify(final silver.core.NAST orig, final common.ConsCell env, final common.TypeRep expectedType, final silver.core.NAST[] children, final String[] annotationRefNames, final silver.core.NAST[] annotationValues) {
assert(annotationRefNames.length == annotationValues.length);
common.TypeRep pt = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
if (!common.TypeRep.unify(expectedType, pt)) {
throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + pt.toString() + " production silver:compiler:extension:patternmatching:falsePattern AST.");
}
if (children.length != 1) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected 1 child(ren), but got " + children.length + ".");
}
// Arrays.equals against this empty array succeeds only when annotationRefNames is empty too.
String[] expectedAnnotationNames = new String[0];
if (!java.util.Arrays.equals(annotationRefNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationRefNames, "none") + ".");
}
Object child_False_kwd_falsePattern = null;
// A failure reifying the child as False_kwd is rethrown as ChildReifyTraceException naming this
// production and child "_G_0", with the caught exception as its cause.
try {
child_False_kwd_falsePattern = common.Reflection.reify(env, new common.BaseTypeRep("silver:compiler:definition:core:False_kwd"), children[0]);
} catch (common.exceptions.SilverException silverEx0) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:falsePattern", "_G_0", 1, 0, silverEx0);
}
// The origin records the source AST and env and is marked as coming from reification.
return new  PfalsePattern(new silver.core.PoriginOriginInfo (orig,true,env,common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_False_kwd_falsePattern);
}
/**
 * Annotations are ignored and children[0] is taken unforced; the result has a null origin and
 * isUnique false through the chained constructors.
 */
public final PfalsePattern constructDirect(final Object[] children, final Object[] annotations) {
int i = 0;
final Object child_False_kwd_falsePattern = children[i];
i++;
i = 0;
return new  PfalsePattern(child_False_kwd_falsePattern);
}
public String getName() {
return "silver:compiler:extension:patternmatching:falsePattern";
}
public common.RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:False_kwd)";
}
public int getChildCount() {
return 1;
}
public int getAnnoCount() {
return 0;
}
public java.lang.String[] getOccursInh() {
return PfalsePattern.occurs_inh;
}
public String[] getChildNames() {
return PfalsePattern.childNames;
}
public String[] getChildTypes() {
return PfalsePattern.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return PfalsePattern.childInheritedAttributes;
}}
public common.RTTIManager.Prodleton<silver.compiler.extension.patternmatching.PfalsePattern> getProdleton() {
return prodleton;
}

public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
/**
 * Origin comes from the caller's context, uniqueness is always false, and children[0] is stored
 * without being forced.
 */
public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new  PfalsePattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
public final common.AppTypeRep getType() {

// Builds the function type from False_kwd to Pattern by applying a one-argument function type rep
// first to the argument type and then to the result type, matching getTypeUnparse.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:False_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
}
public final String toString() { return "silver:compiler:extension:patternmatching:falsePattern"; }}

/**
 * Each Lazy ignores its context and returns a constant; getSourceLocation gives the span in
 * PatternTypes.sv where that equation is written, as start and end line, column and character
 * offset.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Unparsing this pattern gives the literal text false.
return new common.StringCatter("false");
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 273, 2, 273, 24, 8057, 8079);
}
};
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Matching false binds no variables, so the list is empty.
return common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 275, 2, 275, 23, 8085, 8106);
}
};
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// A false pattern has no sub-patterns, so the list is empty.
return common.ConsCell.nil;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 276, 2, 276, 33, 8109, 8140);
}
};
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The sort key is the same text as the unparse result, "false".
return new common.StringCatter("false");
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 277, 2, 277, 31, 8143, 8172);
}
};
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Marks this pattern as primitive; the boolean is boxed because eval returns Object.
return true;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 279, 2, 279, 32, 8176, 8206);
}
};
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Marks this as a boolean pattern, alongside isPrimitivePattern above.
return true;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 280, 2, 280, 27, 8209, 8234);
}
};
synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Not a list pattern, unlike the two flags above, which are both true.
return false;
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 281, 2, 281, 28, 8237, 8263);
}
};
}}
