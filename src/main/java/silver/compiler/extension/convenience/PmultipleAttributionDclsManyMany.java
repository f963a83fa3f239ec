/*
 * Defines a Silver tree node for a declaration made of an attribute keyword, a QNames2 list, an
 * occurs keyword, an on keyword, a second QNames2 list and a semicolon, and its node type is
 * AGDcl. Children are stored as possibly unevaluated objects and cached once a getter forces them.
 * Semantics come from forwarding: the forward is the node that PmakeOccursDcls builds from the
 * qnames attribute of both QNames2 children, and the only equation set here is unparse. The static
 * attribute tables are indexed by slot numbers from Init and shared by every instance. The nested
 * Prodleton and Factory classes build instances from reified ASTs, from argument arrays or from a
 * child array.
 */
package silver.compiler.extension.convenience;

import common.NodeFactory;

public final class PmultipleAttributionDclsManyMany extends silver.compiler.definition.core.NAGDcl {
/**
 * Child positions, in the same order as the constructor arguments, childNames and childTypes; the
 * _G_ children are the keyword and semicolon tokens.
 */
public static final int i__G_5 = 0;
public static final int i_a = 1;
public static final int i__G_3 = 2;
public static final int i__G_2 = 3;
public static final int i_nts = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = {"_G_5", "a", "_G_3", "_G_2", "nts", "_G_0"};
/**
 * The four token children have null here; only the two QNames2 children carry a type name.
 */
public static final String[] childTypes = {null, "silver:compiler:extension:convenience:QNames2", null, null, "silver:compiler:extension:convenience:QNames2", null};
/**
 * Local attribute count comes from Init; occurs_local and every local table below are sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManyMany;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of AGDcl; initProductionAttributeDefinitions fills only the
 * unparse slot, and the other slots stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child. Only the decorable children 1 and 4 get an inherited-attribute array; the
 * token rows stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
static {
childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.convenience.NQNames2.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[silver.compiler.extension.convenience.NQNames2.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Holds inherited attributes for the forwarded tree, sized by NAGDcl's inherited-attribute count.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every child has -1 here, so no child gets an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either the child value or an unevaluated object until its getter first
 * runs, and afterwards the forced value.
 */
private Object childAttributeKwd;
private Object child_a;
private Object childOccursKwd;
private Object childOnKwd;
private Object child_nts;
private Object childSemi;
/**
 * Primary constructor; the other three delegate to it and default origin to null and isUnique to
 * false.
 */
public PmultipleAttributionDclsManyMany(final silver.core.NOriginInfo origin, final boolean isUnique, final Object attributeKwd, final Object a, final Object occursKwd, final Object onKwd, final Object nts, final Object semi) {
super(origin, isUnique);
this.childAttributeKwd = attributeKwd;
this.child_a = a;
this.childOccursKwd = occursKwd;
this.childOnKwd = onKwd;
this.child_nts = nts;
this.childSemi = semi;
}
public PmultipleAttributionDclsManyMany(final silver.core.NOriginInfo origin, final Object attributeKwd, final Object a, final Object occursKwd, final Object onKwd, final Object nts, final Object semi) {
this(origin, false, attributeKwd, a, occursKwd, onKwd, nts, semi);
}
public PmultipleAttributionDclsManyMany(final boolean isUnique, final Object attributeKwd, final Object a, final Object occursKwd, final Object onKwd, final Object nts, final Object semi) {
this(null, isUnique, attributeKwd, a, occursKwd, onKwd, nts, semi);
}
public PmultipleAttributionDclsManyMany(final Object attributeKwd, final Object a, final Object occursKwd, final Object onKwd, final Object nts, final Object semi) {
this(null, attributeKwd, a, occursKwd, onKwd, nts, semi);
}
public final silver.compiler.definition.core.TAttribute_kwd getChild__G_5() {
    // demand forces a lazy child; storing the result back means later calls skip the evaluation. A
    // child of another type fails the cast here, not at construction.
    silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.childAttributeKwd);
    this.childAttributeKwd = result;
    return result;
}
public final silver.compiler.extension.convenience.NQNames2 getChild_a() {
    silver.compiler.extension.convenience.NQNames2 result = (silver.compiler.extension.convenience.NQNames2) common.Util.demand(this.child_a);
    this.child_a = result;
    return result;
}
public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
    silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(this.childOccursKwd);
    this.childOccursKwd = result;
    return result;
}
public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(this.childOnKwd);
    this.childOnKwd = result;
    return result;
}
public final silver.compiler.extension.convenience.NQNames2 getChild_nts() {
    silver.compiler.extension.convenience.NQNames2 result = (silver.compiler.extension.convenience.NQNames2) common.Util.demand(this.child_nts);
    this.child_nts = result;
    return result;
}
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
}
@Override
public final PmultipleAttributionDclsManyMany updateAnnos(final Object[] newAnnos) {
    // Returns this for null. The production has no annotations, so any array must be empty, and
    // the copy shares the same child objects and takes isUnique false from the delegating
    // constructor.
    assert(!this.isUnique);
    if (newAnnos == null) {
        return this;
    }
    assert(newAnnos.length == 0);
    return new PmultipleAttributionDclsManyMany(this.origin, this.childAttributeKwd, this.child_a, this.childOccursKwd, this.childOnKwd, this.child_nts, this.childSemi);
}
@Override
public String getNameOfChild(final int index) {
switch (index) {
case i__G_5: return "_G_5";
case i_a: return "a";
case i__G_3: return "_G_3";
case i__G_2: return "_G_2";
case i_nts: return "nts";
case i__G_0: return "_G_0";
default: return null;
}
}
@Override
public boolean isChildDecorable(final int index) {
// Only the two QNames2 children are decorable; tokens and any out-of-range index give false.
switch (index) {
case i__G_5: return false;
case i_a: return true;
case i__G_3: return false;
case i__G_2: return false;
case i_nts: return true;
case i__G_0: return false;
default: return false;
}
}
@Override
public Object getChild(final int index) {
switch (index) {
case i__G_5: return this.getChild__G_5();
case i_a: return this.getChild_a();
case i__G_3: return this.getChild__G_3();
case i__G_2: return this.getChild__G_2();
case i_nts: return this.getChild_nts();
case i__G_0: return this.getChild__G_0();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
// Unlike getChild this does not force anything, so it returns a thunk or a value depending on
// whether the getter already ran.
switch (index) {
case i__G_5: return this.childAttributeKwd;
case i_a: return this.child_a;
case i__G_3: return this.childOccursKwd;
case i__G_2: return this.childOnKwd;
case i_nts: return this.child_nts;
case i__G_0: return this.childSemi;
default: return null;
}
}
@Override
public common.Lazy getChildDecSite(int index) { switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 6;
}
@Override
public common.Lazy getSynthesized(final int index) {
return this.synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int index) { return this.localInheritedAttributes[index]; }
@Override
public common.Lazy[] getChildInheritedAttributes(final int index) { return this.childInheritedAttributes[index]; }
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
return new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(this.origin, this.childAttributeKwd, context.childUndecoratedLazy(1), this.childOccursKwd, this.childOnKwd, context.childUndecoratedLazy(4), this.childSemi);
}
@Override
public boolean hasForward() {
return true;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
return ((common.Node)silver.compiler.extension.convenience.PmakeOccursDcls.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2), context.childDecoratedSynthesizedLazy(4, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2))).duplicateForForwarding(context.getNode(), "Convenience.sv:15:14");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
return this.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int index) { return this.localIsForward[index]; }
@Override
public boolean isLocalDecorable(final int index) { return this.localDecorable[index]; }
@Override
public common.Lazy getLocal(final int index) { return this.localAttributes[index]; }
@Override
public common.Lazy getLocalDecSite(final int index) { return this.localDecSites[index]; }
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
 return "silver:compiler:extension:convenience:multipleAttributionDclsManyMany";
}
@Override
public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell explicitRefs) {
final silver.core.NOriginInfo oi;
if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, explicitRefs, true, explicitRefs, common.OriginsUtil.SET_AT_NEW_OIT); }
else { oi = new silver.core.PoriginOriginInfo(this, true, explicitRefs, common.OriginsUtil.SET_AT_NEW_OIT); }
return new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(oi, this.isUnique, this.childAttributeKwd, this.getChild_a().duplicate(null, explicitRefs), this.childOccursKwd, this.childOnKwd, this.getChild_nts().duplicate(null, explicitRefs), this.childSemi);
}
@Override
public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
return new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(oi, this.isUnique, this.childAttributeKwd, this.child_a, this.childOccursKwd, this.childOnKwd, this.child_nts, this.childSemi);
}
@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PmultipleAttributionDclsManyMany> {
public Prodleton() {
}
@Override
public PmultipleAttributionDclsManyMany reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final common.TypeRep reifiedType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
if (!common.TypeRep.unify(resultType, reifiedType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + reifiedType.toString() + " production silver:compiler:extension:convenience:multipleAttributionDclsManyMany AST.");
}
if (childASTs.length != 6) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsManyMany expected 6 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotations = new String[] {};
// The expected list is empty, so any annotation name at all raises the error.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotations)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsManyMany expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object attributeKwd = null;
try {
attributeKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
} catch (common.exceptions.SilverException s) {
// Wraps the child failure with the child's name, the child count and its index, here 0, so the
// trace shows which child failed.
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_5", 6, 0, s);
}
Object a = null;
try {
a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[1]);
} catch (common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "a", 6, 1, s);
}
Object occursKwd = null;
try {
occursKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[2]);
} catch (common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_3", 6, 2, s);
}
Object onKwd = null;
try {
onKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[3]);
} catch (common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_2", 6, 3, s);
}
Object nts = null;
try {
nts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[4]);
} catch (common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "nts", 6, 4, s);
}
Object semi = null;
try {
semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
} catch (common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_0", 6, 5, s);
}
// The origin points at the source AST and is marked as set from reification.
return new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), attributeKwd, a, occursKwd, onKwd, nts, semi);
}
@Override
public PmultipleAttributionDclsManyMany constructDirect(final Object[] args, final Object[] annos) {
// Arguments are read by position 0 to 5, annos is ignored, and origin and isUnique take their
// defaults. An array shorter than 6 throws ArrayIndexOutOfBoundsException, and extra elements are
// ignored.
int i = 0;
final Object attributeKwd = args[i++];
final Object a = args[i++];
final Object occursKwd = args[i++];
final Object onKwd = args[i++];
final Object nts = args[i++];
final Object semi = args[i++];
i = 0;
return new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(attributeKwd, a, occursKwd, onKwd, nts, semi);
}
@Override
public String getName() { return "silver:compiler:extension:convenience:multipleAttributionDclsManyMany"; }
@Override
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
@Override
public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Semi_t)"; }
@Override
public int getChildCount() { return 6; }
@Override
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return PmultipleAttributionDclsManyMany.occurs_inh; }
@Override
public String[] getChildNames() { return childNames; }
@Override
public String[] getChildTypes() { return childTypes; }
@Override
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public common.RTTIManager.Prodleton<PmultipleAttributionDclsManyMany> getProdleton() { return PmultipleAttributionDclsManyMany.prodleton; }
public static final common.RTTIManager.Prodleton<PmultipleAttributionDclsManyMany> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
public Factory() {}
@Override
public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Origin comes from the calling context's construction origin, isUnique is false and children are
// taken by position; annotations are ignored.
return new silver.compiler.extension.convenience.PmultipleAttributionDclsManyMany(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
}
@Override
public final common.AppTypeRep getType() {
// Curried type: a 6-argument function applied to each child type in child order, with AGDcl as the
// last argument giving the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}
@Override
public final String toString() {
 return "silver:compiler:extension:convenience:multipleAttributionDclsManyMany";
}
}
public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
/**
 * Installs this production's equations into the shared static tables; a node's unparse slot is
 * null until this has run.
 */
static void initProductionAttributeDefinitions() {
	// unparse: "attribute " ++ a.unparse ++ " occurs on " ++ nts.unparse ++ " ;"
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("attribute "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" occurs on "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new common.StringCatter(" ;")}, null);
} })}, null);
} })}, null);
} })}, null);
	} public final silver.core.NLocation getSourceLocation() {
		// Reports the span of this equation in the grammar file for error messages.
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), 14, 2, 14, 83, 487, 568);
	} };
}
}
