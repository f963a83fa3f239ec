/*
 * Defines one tree node for a qualifier list: a keyword token followed by the rest of the list,
 * with runtime tables, construction paths and attribute equations for that shape. Children are
 * held as possibly-lazy values that are forced and cached on first access, and only the second
 * child is decorated. Static arrays indexed by attribute numbers from Init are shared by every
 * instance and filled once by initProductionAttributeDefinitions. The equations set this node's
 * data attribute to true and report an error when the rest of the list also reports data.
 * Reification, the Factory and constructDirect each build instances from outside data, and
 * duplicate and updateOriginInfo copy them with new origin information.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PdataNTQualifier extends NNTDeclQualifiers {
public static final int i__G_1 = 0;
public static final int i_rest = 1;
/**
 * Child names and types are indexed by child position; the keyword child has no type string
 * (null), and the rest child is typed as another qualifier list.
 */
public static final String[] childNames = { "_G_1", "rest" };
public static final String[] childTypes = { null, "silver:compiler:definition:core:NTDeclQualifiers" };
/**
 * Sizes every per-local table below; the count comes from Init, so these arrays must match the
 * indices Init hands out.
 */
public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_dataNTQualifier;
public static final String[] occurs_local = new String[PdataNTQualifier.num_local_attrs];
/**
 * Indexed by synthesized-attribute number; slots stay null until
 * initProductionAttributeDefinitions fills the ones this node defines.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNTDeclQualifiers.num_syn_attrs];
/**
 * One row per child; only row 1 is allocated in the static block, so row 0 stays null because the
 * keyword child is never decorated.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[PdataNTQualifier.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PdataNTQualifier.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PdataNTQualifier.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdataNTQualifier.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNTDeclQualifiers.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PdataNTQualifier.num_local_attrs];
/**
 * One entry per child, both -1.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[PdataNTQualifier.num_local_attrs];
static {
childInheritedAttributes[1] = new common.Lazy[NNTDeclQualifiers.num_inh_attrs];
}
/**
 * Holds either a thunk or the forced value; the getters overwrite it with the forced value so
 * later reads skip evaluation.
 */
private Object childKwd;
private Object childRest;
/**
 * Main constructor; the other three fill in a null origin and/or a false uniqueness flag.
 */
public PdataNTQualifier(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a0, final Object a1) {
super(origin, isUniqueInvocation);
this.childKwd = a0;
this.childRest = a1;
}
public PdataNTQualifier(final NOriginInfo origin, final Object a0, final Object a1) {
this(origin, false, a0, a1);
}
public PdataNTQualifier(final boolean isUniqueInvocation, final Object a0, final Object a1) {
this(null, isUniqueInvocation, a0, a1);
}
public PdataNTQualifier(final Object a0, final Object a1) {
this(null, a0, a1);
}
public final silver.compiler.definition.core.TData_kwd getChild__G_1() {
// Forces the stored value and writes the result back, so repeated calls return the same object
// without re-evaluating.
final silver.compiler.definition.core.TData_kwd undecorated = (silver.compiler.definition.core.TData_kwd) common.Util.demand(childKwd);
this.childKwd = undecorated;
return undecorated;
}
public final silver.compiler.definition.core.NNTDeclQualifiers getChild_rest() {
final silver.compiler.definition.core.NNTDeclQualifiers undecorated = (silver.compiler.definition.core.NNTDeclQualifiers) common.Util.demand(childRest);
this.childRest = undecorated;
return undecorated;
}
/**
 * Only an empty annotation array is accepted because this node has no annotations; null returns
 * the same node unchanged.
 */
public final PdataNTQualifier updateAnnos(final Object[] newAnnos) {
assert !isUnique;
if (newAnnos == null)
return this;
assert newAnnos.length == 0;
// The copy keeps origin and children but is built as non-unique.
return new PdataNTQualifier(this.origin, this.childKwd, this.childRest);
}
public String getNameOfChild(final int i) {
switch(i) {
case 0:
return "_G_1";
case 1:
return "rest";
}
return null;
}
/**
 * Matches childTypes: the keyword token (0) is not decorable, the rest list (1) is; any other
 * index gives false.
 */
public boolean isChildDecorable(final int i) {
switch(i) {
case 0:
return false;
case 1:
return true;
}
return false;
}
public Object getChild(final int i) {
switch(i) {
case 0:
return getChild__G_1();
case 1:
return getChild_rest();
}
return null;
}
/**
 * Returns the stored child without forcing it, unlike getChild.
 */
public Object getChildLazy(final int i) {
switch(i) {
case 0:
return childKwd;
case 1:
return childRest;
}
return null;
}
public common.Lazy getChildDecSite(final int i) {
// No case matches, so every index yields null; no child has a decoration site here.
switch(i) {
}
return null;
}
public final int getNumberOfChildren() {
return 2;
}
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int eq) {
return localInheritedAttributes[eq];
}
public common.Lazy[] getChildInheritedAttributes(final int child) {
return childInheritedAttributes[child];
}
/**
 * Rebuilds the node keeping the keyword as stored but taking the rest child's undecorated form
 * from the decorated context.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
return new PdataNTQualifier(this.origin, this.childKwd, context.childUndecoratedLazy(1));
}
/**
 * No forward is defined, so callers must check this before evalForward, which always throws.
 */
public boolean hasForward() { return false; }
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:dataNTQualifier erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes(){
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int eq) { return localIsForward[eq]; }
public boolean isLocalDecorable(final int lhsIndex) {
return localDecorable[lhsIndex];
}
public common.Lazy getLocal(final int idx) {
return localAttributes[idx];
}
public common.Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int localIndex) {
return occurs_local[localIndex];
}
public String getName() {
return "silver:compiler:definition:core:dataNTQualifier";
}
/**
 * With a redex, origin info records this node, the redex and the notes; without one, only this
 * node and the notes.
 */
public silver.compiler.definition.core.NNTDeclQualifiers duplicate(final common.Node redex, common.ConsCell notes) {
NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, 
				redex,
				notes,
				Boolean.valueOf(true),
				notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, 
				Boolean.valueOf(true),
				notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
}
// Only the rest child is duplicated recursively (with no redex); the keyword is passed through as
// stored.
return new PdataNTQualifier(oi,
			isUnique,
			this.childKwd,
			this.getChild_rest().duplicate(null, notes));
}
/**
 * Keeps uniqueness and both children unforced, changing only the origin.
 */
public silver.compiler.definition.core.NNTDeclQualifiers updateOriginInfo(final NOriginInfo oi) {
return new PdataNTQualifier(oi, isUnique, this.childKwd, this.childRest);
}
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"); } 
public final static class Factory extends common.NodeFactory<silver.compiler.definition.core.NNTDeclQualifiers> {
/**
 * Builds a non-unique node whose origin comes from the construction context; _c must hold the
 * keyword at 0 and the rest at 1.
 */
public final silver.compiler.definition.core.NNTDeclQualifiers invoke(final common.OriginContext originCtx, final Object[] _c, final Object[] _a) {return new PdataNTQualifier(originCtx.makeNewConstructionOrigin(true), false, _c[0],_c[1]);
}
public final common.AppTypeRep getType() {
// Curried function type: applying it to Data_kwd and then NTDeclQualifiers yields
// NTDeclQualifiers.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2 ,new String[]{ }),new common.BaseTypeRep("silver:compiler:definition:core:Data_kwd")),new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")),new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
}
public final String toString() {
return "silver:compiler:definition:core:dataNTQualifier";
}
}
public static final common.RTTIManager.Prodleton<PdataNTQualifier> prodleton = new Prodleton();
public static final NodeFactory<NNTDeclQualifiers> factory = new Factory();
public static final class Prodleton extends common.RTTIManager.Prodleton<PdataNTQualifier> {
/**
 * Rebuilds a node from an AST, failing with a SilverError if the requested type does not unify
 * with NTDeclQualifiers, the child count is not 2, or any annotation is given.
 */
public final PdataNTQualifier reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
assert (annotationNames.length == annotationASTs.length);
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
if (!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dataNTQualifier AST.");
if (childASTs.length != 2)
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dataNTQualifier expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = { };
if (!java.util.Arrays.equals( annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:dataNTQualifier expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c0 = null;
// A failure inside a child is rethrown naming this production, the child name, the child count and
// the failing index (0 here, 1 below), so nested errors show the path.
try {
c0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "_G_1", 2, 0, e);
}
Object c1 = null;
try {
c1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "rest", 2, 1, e);
}
// The origin marks the node as coming from reification of origAST.
final PdataNTQualifier res = new PdataNTQualifier(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c0, c1);
return res;
}
/**
 * Reads the two children in order; the annotations array is not read.
 */
public final PdataNTQualifier constructDirect(final Object[] _children, final Object[] _annotations) {
int _i = 0;
Object _childKwd = _children[_i];
_i++;
Object _childRest = _children[_i];
_i++;
_i = 0;
return new PdataNTQualifier(_childKwd, _childRest);
}
public final String getName() {
return "silver:compiler:definition:core:dataNTQualifier";
}
public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NNTDeclQualifiers> getNonterminalton() {
return silver.compiler.definition.core.NNTDeclQualifiers.nonterminalton;
}
public final String getTypeUnparse() {
return "(silver:compiler:definition:core:NTDeclQualifiers ::= silver:compiler:definition:core:Data_kwd silver:compiler:definition:core:NTDeclQualifiers)";
}
public final int getChildCount() {
return 2;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return occurs_inh;
}
public final String[] getChildNames() {
return childNames;
}
public final String[] getChildTypes() {
return childTypes;
}
public final common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
public final common.RTTIManager.Prodleton<PdataNTQualifier> getProdleton() { return prodleton; }
/**
 * Installs this node's equations into the shared synthesizedAttributes table.
 */
static void initProductionAttributeDefinitions() {
// Creates the collection only when the slot is empty, so a collection already present keeps its
// earlier pieces and this one is appended.
if(silver.compiler.definition.core.PdataNTQualifier.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
silver.compiler.definition.core.PdataNTQualifier.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers] = new silver.compiler.definition.core.CAdata(silver.compiler.definition.core.Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers);
}
((common.CollectionAttribute)silver.compiler.definition.core.PdataNTQualifier.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new Lazy() {
// Contributes a constant true to the data collection for every node of this shape.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return true;
}
// Reports the grammar source span this equation was written at, used when tracing attribute
// values.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(19), Integer.valueOf(2319), Integer.valueOf(2336));
}
});
// Same create-if-absent step for the errors collection before adding its piece.
if(silver.compiler.definition.core.PdataNTQualifier.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
silver.compiler.definition.core.PdataNTQualifier.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);
}
((common.CollectionAttribute)silver.compiler.definition.core.PdataNTQualifier.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new Lazy() {
// Decorates child 1 and reads its data attribute; if true, one error is produced, else the empty
// list. Example: for two data keywords in a row, the outer node sees its rest report true and
// yields one error, while the inner node yields none if its own rest reports false.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// an error when the remaining qualifiers already contain 'data'
return ((Boolean) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_data__ON__silver_compiler_definition_core_NTDeclQualifiers)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The error message is built lazily inside a Thunk, so it is only created when the errors list is
// walked; its origin context uses this node.
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Duplicate 'data' qualifier"));
}
}), ConsCell.nil) : ConsCell.nil;
}
// Source span for the errors equation, recorded the same way as for the data piece above.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(93), Integer.valueOf(2339), Integer.valueOf(2430));
}
});
}
}
