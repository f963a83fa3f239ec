/*
 * Represents the type expression written with the TerminalId keyword as a tree node with one
 * child, the keyword token, which is held lazily. Two synthesized attribute slots, the unparse
 * string and the type representation, are filled by initProductionAttributeDefinitions and read by
 * index through getSynthesized. The node never forwards. Instances come from the public
 * constructors, from Factory.invoke, from Prodleton.reify when rebuilding from an AST, and from
 * duplicate or updateOriginInfo. Those last two copy the unforced child into a new node that
 * carries new origin info.
 */
package silver.compiler.definition.type.syntax;

public final class PterminalIdTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {

/**
 * Index of the only child; getChild, getChildLazy and getNameOfChild all accept index 0 and return
 * null for every other index.
 */
public static final int i__G_0 = 0;
public static final String[] childNames = {"_G_0"};

public static final String[] childTypes = {null};

/**
 * Count of local attributes, taken from Init; every per-local array below is sized by it, so a key
 * must lie in the range 0 to num_local_attrs minus 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_terminalIdTypeExpr;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Static, so all instances share one table; the slots are indexed by Init constants and filled
 * once by initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];

/**
 * One row per child; this class never fills the row, so getChildInheritedAttributes(0) returns
 * whatever was stored elsewhere, or null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];


public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or the token itself; getChild__G_0 overwrites it with the
 * forced result.
 */
private Object child_terminalId;

public PterminalIdTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_terminalId) {
super(origin, isUniqueInvocation);
this.child_terminalId = c_terminalId;
}
public PterminalIdTypeExpr(final silver.core.NOriginInfo origin, final Object c_terminalId) {
this(origin, false, c_terminalId);
}
public PterminalIdTypeExpr(final boolean isUniqueInvocation, final Object c_terminalId) {
this(null, isUniqueInvocation, c_terminalId);
}
public PterminalIdTypeExpr(final Object c_terminalId) {
this(null, c_terminalId);
}
public final silver.compiler.definition.type.syntax.TTerminalId_tkwd getChild__G_0() {
// Forces the stored value and casts it, so a child that is not a TerminalId_tkwd fails here with a
// ClassCastException rather than at construction.
final silver.compiler.definition.type.syntax.TTerminalId_tkwd result = (silver.compiler.definition.type.syntax.TTerminalId_tkwd) common.Util.demand(child_terminalId);
// Caching the forced value means later calls skip evaluation and return the same object.
child_terminalId = result;
return result;
}
/**
 * A null array means there is nothing to change, so the same node is returned. Otherwise the array
 * must be empty because the production has no annotations. The copy keeps the origin, but the
 * two-argument constructor marks it non-unique.
 */
public final PterminalIdTypeExpr updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	if (annos == null) {
		return this;
	} else {
		assert annos.length == 0;
		final PterminalIdTypeExpr duplicate = new PterminalIdTypeExpr(this.origin, this.child_terminalId);
		return duplicate;
	}
}

@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "_G_0";
default: return null;
}
}

/**
 * The token child is never decorated, so both branches return false.
 */
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return false;
default: return false;
}
}

@Override
public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild__G_0();
default: return null;
}
}

/**
 * Returns the stored value without forcing it, unlike getChild, which forces and caches.
 */
@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_terminalId;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public common.Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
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
public common.Lazy[] getLocalInheritedAttributes(final int key){
return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key){
return childInheritedAttributes[key];
}

/**
 * Returns this node itself, since it neither forwards nor wraps another node.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context){
return this;
}
@Override
public boolean hasForward() {
return false;
}

/**
 * Reached only if a caller ignores hasForward returning false; it throws rather than produce a
 * node.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr erroneously claimed to forward");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key){
return localIsForward[key];
}


@Override
public boolean isLocalDecorable(final int key){
return localDecorable[key];
}

@Override
public common.Lazy getLocal(final int key){
return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key){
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
return "silver:compiler:definition:type:syntax:terminalIdTypeExpr";
}

/**
 * The new origin always points at this node; when a redex is given it is recorded too, with the
 * notes. The uniqueness flag and the unforced child are carried over unchanged.
 */
@Override
public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	final silver.core.NOriginInfo oi;
	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	final PterminalIdTypeExpr duplicate = new PterminalIdTypeExpr(oi, this.isUnique, this.child_terminalId);
	return duplicate;
}

@Override
public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
	final PterminalIdTypeExpr duplicate = new PterminalIdTypeExpr(oi, this.isUnique, this.child_terminalId);
	return duplicate;
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
}

/**
 * Each slot holds a Lazy that computes its value from the decorated context on demand.
 * getSourceLocation reports where the equation was defined, for error traces.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The unparse is the constant string "TerminalId" whatever the child token holds.
return new common.StringCatter("TerminalId");
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 153, 2, 153, 29, 6721, 6748);
}
};
synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Builds the type representation with a construction origin made from this node's context, so the
// new type records this node as its source.
return new silver.compiler.definition.type.PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 155, 2, 155, 33, 6752, 6783);
}
};
}

public static final common.RTTIManager.Prodleton<PterminalIdTypeExpr> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalIdTypeExpr> {
/**
 * Validates in order: the requested type must unify with TypeExpr, there must be exactly one child
 * AST, and there must be no annotations. For example, two child ASTs fail with "expected 1
 * child(ren), but got 2.". The child is then reified as TerminalId_tkwd.
 */
public PterminalIdTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:terminalIdTypeExpr AST.");
}
if (childASTs.length != 1) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_terminalId = null;
try {
c_terminalId = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TerminalId_tkwd"), childASTs[0]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:terminalIdTypeExpr", "_G_0", 1, 0, e);
}
return new PterminalIdTypeExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_terminalId);
}

/**
 * Reads only children[0] and ignores annos; the node gets no origin info and is not unique.
 */
public PterminalIdTypeExpr constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_terminalId = children[counter];
counter++;
counter = 0;
return new PterminalIdTypeExpr(c_terminalId);
}

public String getName() {
return "silver:compiler:definition:type:syntax:terminalIdTypeExpr";
}

public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() {
return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton;
}

public String getTypeUnparse() {
return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:TerminalId_tkwd)";
}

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

}

public common.RTTIManager.Prodleton<PterminalIdTypeExpr> getProdleton() { return prodleton; }

public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
/**
 * Takes the single child from position 0, ignores annotations, and builds a non-unique node whose
 * origin comes from the calling context.
 */
public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PterminalIdTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
@Override
public final common.AppTypeRep getType() {
// Describes a one-argument function from TerminalId_tkwd to TypeExpr with no named parameters.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TerminalId_tkwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
}

@Override
public final String toString() {
return "silver:compiler:definition:type:syntax:terminalIdTypeExpr";
}

}

}
