/*
 * Holds a documentation-comment parts node with two children, a "rest" of type DclCommentParts and
 * one "part" of type DclCommentPart, and defines its synthesized body attribute as the rest's body
 * appended with the part's body. Children are stored as possibly unevaluated values, forced on
 * first access and cached back into their fields. Static tables indexed by numbers from Init are
 * shared by every instance, and initProductionAttributeDefinitions fills the body slot. Prodleton
 * rebuilds nodes from ASTs during reification, Factory builds them from an origin context, and
 * duplicate, updateOriginInfo and updateAnnos produce copies carrying different origin
 * information.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsnocCommentParts extends NDclCommentParts {
/**
 * Child indices match the order of childNames, childTypes and every switch below: 0 is the rest, 1
 * is the part.
 */
public static final int i_rest = 0;
public static final int i_part = 1;
public static final String childNames[] = {"rest", "part"};
public static final String childTypes[] = {"silver:compiler:extension:doc:core:doclang:DclCommentParts", "silver:compiler:extension:doc:core:doclang:DclCommentPart"};
/**
 * This count comes from Init and sizes each per-local array below, so those arrays share one index
 * space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_snocCommentParts;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers; only the body slot is assigned in
 * this class, by initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDclCommentParts.num_syn_attrs];
/**
 * One row per child; the static block sizes each row by its own nonterminal's inherited-attribute
 * count because the two children have different types.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclCommentParts.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int childInhContextTypeVars[] = {-1, -1};
public static final int localInhContextTypeVars[] = new int[num_local_attrs];
public static final RTTIManager.Prodleton<PsnocCommentParts> prodleton = new Prodleton();
static { childInheritedAttributes[0] = new common.Lazy[NDclCommentParts.num_inh_attrs]; childInheritedAttributes[1] = new common.Lazy[NDclCommentPart.num_inh_attrs]; }
/**
 * Holds either an unevaluated value or the forced node; the getter forces it with Util.demand and
 * stores the result so later calls skip evaluation, while getChildLazy returns whatever the field
 * holds at that moment.
 */
private Object child_rest;
public final NDclCommentParts getChild_rest() {
NDclCommentParts result = (NDclCommentParts) common.Util.demand(child_rest);
child_rest = result;
return result;
}
private Object child_part;
public final NDclCommentPart getChild_part() {
NDclCommentPart result = (NDclCommentPart) common.Util.demand(child_part);
child_part = result;
return result;
}
/**
 * Main constructor; the other three delegate here, defaulting origin to null and
 * isUniqueInvocation to false.
 */
public PsnocCommentParts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest, final Object c_part) {
super(origin, isUniqueInvocation);
child_rest = c_rest;
child_part = c_part;
}
public PsnocCommentParts(final NOriginInfo origin, final Object c_rest, final Object c_part) {
this(origin, false, c_rest, c_part);
}
public PsnocCommentParts(final boolean isUniqueInvocation, final Object c_rest, final Object c_part) {
this(null, isUniqueInvocation, c_rest, c_part);
}
public PsnocCommentParts(final Object c_rest, final Object c_part) {
this(null, c_rest, c_part);
}
@Override
public final PsnocCommentParts updateAnnos(final Object[] annos) {
// Must not be called on a unique node; a null array returns this node unchanged, and since the
// production takes no annotations a non-null array must be empty, giving a new node that shares
// the current child fields and origin.
assert !isUnique;
if (annos == null) {
return this; // No attempt is made to avoid updating self with same values
}
assert (annos.length == 0);
return new PsnocCommentParts(origin, child_rest, child_part);
}
@Override
public String getNameOfChild(final int index) {
switch (index) {
case 0: return "rest";
case 1: return "part";
default: return null;
}
}
@Override
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return true;
case 1: return true;
default: return false;
}
}
@Override
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_rest();
case 1: return getChild_part();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_rest;
case 1: return child_part;
default: return null;
}
}
@Override
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 2;
}
@Override
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new PsnocCommentParts(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:snocCommentParts erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
@Override
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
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
return "silver:compiler:extension:doc:core:doclang:snocCommentParts";
}
@Override
public NDclCommentParts duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
                    OriginsUtil.SET_AT_NEW_OIT);
}
return new PsnocCommentParts(oi, this.isUnique,
            this.getChild_rest().duplicate(null, notes),
            this.getChild_part().duplicate(null, notes) );
}
@Override
public NDclCommentParts updateOriginInfo(NOriginInfo oi) {
    return new PsnocCommentParts(oi, this.isUnique,
    this.child_rest,
    this.child_part );
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
}
 /**
  * Until this runs, the body slot of synthesizedAttributes is null and getSynthesized returns null
  * for it.
  */
 static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new common.Lazy(){
 @Override
 public final Object eval(final DecoratedNode context) {
   common.OriginContext originCtx = context.originCtx;
     // Passes both children's body values lazily to the String semigroup append, so the append
     // decides when to demand them; for example a rest body "ab" and a part body "c" give "abc".
     return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart)}, null);
 }
 @Override
 public final NLocation getSourceLocation() {
  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(383), Integer.valueOf(4), Integer.valueOf(383), Integer.valueOf(38), Integer.valueOf(14667), Integer.valueOf(14701));
 }
};
}
public static final class Prodleton extends RTTIManager.Prodleton<PsnocCommentParts>{
public Prodleton() { }
/**
 * Checks in order that the requested type unifies with DclCommentParts, that exactly two child
 * ASTs are given and that there are no annotations, then reifies each child against its declared
 * type; the resulting origin is marked as coming from reification.
 */
public PsnocCommentParts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
 assert annotationNames.length == annotationASTs.length;

    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:snocCommentParts AST.");
    }

    if(childASTs.length != 2)
      throw new SilverError("Production silver:compiler:extension:doc:core:doclang:snocCommentParts expected 2 child(ren), but got " + childASTs.length + ".");

    final String[] expectedAnnotationNames = new String[] { };
    // The expected list is empty, so any annotation name makes the arrays unequal and raises an
    // error.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:doc:core:doclang:snocCommentParts expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object c_rest = null;
    Object c_part = null;
    try {
    c_rest =
 Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"), childASTs[0]);
} catch(SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:snocCommentParts", "rest" , 2, 0, e);
}
try {
    c_part =
 Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"), childASTs[1]);
} catch(SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:snocCommentParts", "part" , 2, 1, e);
}
    
    return new PsnocCommentParts(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_rest, c_part);
}
@Override
public PsnocCommentParts constructDirect(final Object[] children, final Object[] annos) {
    // Takes children positionally, 0 as rest and 1 as part, ignores annos, and builds the node
    // with a null origin and no uniqueness.
    int counter = 0;
    Object c_rest = children[counter]; counter++;
 Object c_part = children[counter]; counter++;
    counter = 0;
    return new PsnocCommentParts(c_rest, c_part);
}
@Override
public String getName() {
return "silver:compiler:extension:doc:core:doclang:snocCommentParts";
}
@Override
public RTTIManager.Nonterminalton<NDclCommentParts> getNonterminalton() {
return NDclCommentParts.nonterminalton;
}
@Override
public String getTypeUnparse() {
 return "(silver:compiler:extension:doc:core:doclang:DclCommentParts ::= silver:compiler:extension:doc:core:doclang:DclCommentParts silver:compiler:extension:doc:core:doclang:DclCommentPart)";
}
@Override
public int getChildCount() {
return 2;
}
@Override
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return occurs_inh;
}
@Override
public String[] getChildNames() {
return childNames;
}
@Override
public String[] getChildTypes() {
return childTypes;
}
@Override
public common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PsnocCommentParts> getProdleton() { return prodleton; }
/**
 * Shared factory; callers apply it as a two-argument function producing DclCommentParts.
 */
public static final NodeFactory<NDclCommentParts> factory = new Factory();
public static final class Factory extends NodeFactory<NDclCommentParts> {
public Factory() {}
@Override
public final NDclCommentParts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PsnocCommentParts(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Builds the function type by applying a two-parameter function constructor first to
// DclCommentParts, then to DclCommentPart, then to the DclCommentParts result type, matching
// getTypeUnparse.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"));
}
@Override
public final String toString() {
return "silver:compiler:extension:doc:core:doclang:snocCommentParts";
}
}
}
