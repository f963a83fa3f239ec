/*
 * Represents a Name tree node built from a single TIdLower_t token child, with no annotations and
 * no forwarding. Its name and unparse synthesized attributes both yield the token's lexeme, and
 * nameLoc yields the token's location. initProductionAttributeDefinitions stores these as Lazy
 * entries in the static synthesizedAttributes table, which must happen before getSynthesized can
 * return them. All lookup methods read static tables indexed by Init keys, so every instance
 * shares them. Nodes come from the constructors, from Factory for generic application, from
 * Prodleton when reifying an AST or building from raw children, and from duplicate or
 * updateOriginInfo when only origin data changes.
 */
package silver.compiler.definition.core;

public final class PnameIdLower extends NName {
public static final int i_id = 0;
public static final java.lang.String[] childNames = {
	"id"
};
public static final java.lang.String[] childTypes = {
	null
};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameIdLower;
public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
/**
 * Sized for every synthesized attribute of NName. initProductionAttributeDefinitions fills three
 * slots; the others stay null unless set elsewhere.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NName.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[PnameIdLower.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PnameIdLower.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PnameIdLower.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnameIdLower.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NName.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PnameIdLower.num_local_attrs];
public static final int[] childInhContextTypeVars = {
	-1
};
public static final int[] localInhContextTypeVars = new int[PnameIdLower.num_local_attrs];
/**
 * Holds either an unforced value or, after getChild_id, the forced TIdLower_t.
 */
private Object child_id;
public PnameIdLower(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
super(origin, isUniqueInvocation);
this.child_id = c_id;
}
/**
 * The convenience constructors all chain to the three-argument one, defaulting isUniqueInvocation
 * to false and origin to null.
 */
public PnameIdLower(final silver.core.NOriginInfo origin, final Object c_id) {
this(origin, false, c_id);
}
public PnameIdLower(final boolean isUniqueInvocation, final Object c_id) {
this((silver.core.NOriginInfo)null, isUniqueInvocation, c_id);
}
public PnameIdLower(final Object c_id) {
this(false, c_id);
}
@Override
public final PnameIdLower updateAnnos(final java.lang.Object[] annos) {
assert !this.isUnique;
if (annos == null) {
return this;
}
assert annos.length == 0;
return new PnameIdLower(this.origin, this.child_id);
}
@Override
public java.lang.String getNameOfChild(final int index) {
switch (index) {
case 0: 
return "id";
default: 
return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: 
return false;
default: 
return false;
}
}
@Override
public java.lang.Object getChild(final int index) {
switch (index) {
case 0: 
return this.getChild_id();
default: 
return null;
}
}
@Override
public java.lang.Object getChildLazy(final int index) {
switch (index) {
case 0: 
return this.child_id;
default: 
return null;
}
}
@Override
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: 
return null;
}
}
@Override
public common.Lazy getSynthesized(final int attrOccurrence) {
return PnameIdLower.synthesizedAttributes[attrOccurrence];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key){
return PnameIdLower.localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key){
return PnameIdLower.childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
return this;
}
@Override
public boolean hasForward() {
return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nameIdLower erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
return PnameIdLower.forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
return PnameIdLower.localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return PnameIdLower.localDecorable[key];
}
@Override
public common.Lazy getLocal(final int key) {
return PnameIdLower.localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
return PnameIdLower.localDecSites[key];
}
@Override
public java.lang.String getName() {
return "silver:compiler:definition:core:nameIdLower";
}
@Override
public final int getNumberOfLocalAttrs() {
return PnameIdLower.num_local_attrs;
}
@Override
public final java.lang.String getNameOfLocalAttr(final int index) {
return PnameIdLower.occurs_local[index];
}
@Override
public silver.compiler.definition.core.NName duplicate(final common.Node redex, final common.ConsCell notes) {
silver.core.NOriginInfo oi;
if (redex != null) {
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, ((java.lang.Boolean)(true)), notes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new silver.core.PoriginOriginInfo(this, ((java.lang.Boolean)(true)), notes, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new PnameIdLower(oi, this.isUnique, this.child_id);
}
@Override
public silver.compiler.definition.core.NName updateOriginInfo(final silver.core.NOriginInfo oi) {
// Same copy as duplicate, but the supplied origin info is used as given.
return new PnameIdLower(oi, this.isUnique, this.child_id);
}
@Override
public final common.TypeRep getType() {
return (new common.BaseTypeRep("silver:compiler:definition:core:Name"));
}
public final TIdLower_t getChild_id() {
// Forces the lazy child once and stores the result back, so the thunk from Pname.invoke is
// evaluated at most once per node.
final TIdLower_t result = (TIdLower_t)common.Util.demand(this.child_id);
this.child_id = result;
return result;
}
/**
 * Fills the shared synthesized-attribute table. Each Lazy reads child 0 with childAsIs and casts
 * it to TIdLower_t. This must run before any instance is asked for name, unparse or nameLoc.
 */
static void initProductionAttributeDefinitions() {
PnameIdLower.synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// name is exactly the token's lexeme, with no further processing.
return ((TIdLower_t)context.childAsIs(0)).lexeme;
}
@Override
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), (java.lang.Integer)(13), (java.lang.Integer)(2), (java.lang.Integer)(13), (java.lang.Integer)(23), (java.lang.Integer)(275), (java.lang.Integer)(296));
}
};
PnameIdLower.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// unparse reproduces the token text, so for any node it equals name.
return ((TIdLower_t)context.childAsIs(0)).lexeme;
}
@Override
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), (java.lang.Integer)(14), (java.lang.Integer)(2), (java.lang.Integer)(14), (java.lang.Integer)(26), (java.lang.Integer)(299), (java.lang.Integer)(323));
}
};
PnameIdLower.synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// nameLoc is the token's own location, not the node's origin info.
return ((TIdLower_t)context.childAsIs(0)).location;
}
@Override
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Name.sv"), (java.lang.Integer)(15), (java.lang.Integer)(2), (java.lang.Integer)(15), (java.lang.Integer)(28), (java.lang.Integer)(326), (java.lang.Integer)(352));
}
};
}
public static final common.RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PnameIdLower> {
public Prodleton() { super(); }
@Override
public PnameIdLower reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final common.TypeRep givenType = (new common.BaseTypeRep("silver:compiler:definition:core:Name"));
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:nameIdLower" + " AST.");
}
if (childASTs.length != 1) {
throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:nameIdLower" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
}
final java.lang.String[] expectedAnnotationNames = {};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:nameIdLower" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_id = null;
try {
c_id = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), childASTs[0]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nameIdLower", "id", 1, 0, e);
}
// The origin records the source AST and marks the node as created by reification.
return new PnameIdLower(new silver.core.PoriginOriginInfo(origAST, ((java.lang.Boolean)(true)), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
}
@Override
public final PnameIdLower constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
int counter = 0;
final Object c_id = children[counter++];
counter = 0;
return new PnameIdLower(c_id);
}
@Override
public final java.lang.String getName() {
return "silver:compiler:definition:core:nameIdLower";
}
@Override
public final common.RTTIManager.Nonterminalton<NName> getNonterminalton() {
return NName.nonterminalton;
}
@Override
public final java.lang.String getTypeUnparse() {
return "(silver:compiler:definition:core:Name ::= silver:compiler:definition:core:IdLower_t)";
}
@Override
public final int getChildCount() {
return 1;
}
@Override
public final int getAnnoCount() {
return 0;
}
public final java.lang.String[] getOccursInh() {
return PnameIdLower.occurs_inh;
}
@Override
public final java.lang.String[] getChildNames() {
return PnameIdLower.childNames;
}
@Override
public final java.lang.String[] getChildTypes() {
return PnameIdLower.childTypes;
}
@Override
public final common.Lazy[][] getChildInheritedAttributes() {
return PnameIdLower.childInheritedAttributes;
}
}
@Override
public final common.RTTIManager.Prodleton<PnameIdLower> getProdleton() {
return prodleton;
}
public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
public Factory() { super(); }
@Override
public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
// Each call gets a new construction origin from the caller's context, and uniqueness is off.
return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
@Override
public final common.AppTypeRep getType() {
// Builds the function type IdLower_t -> Name in the same applied form that Pname.Factory uses for
// String -> Name.
return (new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new java.lang.String[] {
})), (new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:Name"))));
}
@Override
public final java.lang.String toString() {
return "silver:compiler:definition:core:nameIdLower";
}
}
}
