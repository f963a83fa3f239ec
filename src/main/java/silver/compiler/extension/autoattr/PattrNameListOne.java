/*
 * Models one node kind of the AttrNameList tree with two children, a MaybeShared and a QName, kept
 * lazily and forced on first access. Static tables for attribute equations, child
 * inherited-attribute slots and locals belong to the production, not the instance, so every
 * instance shares them. initProductionAttributeDefinitions fills in the unparse and errors
 * equations before nodes are evaluated. Nodes are built through the constructors, the Factory, or
 * the Prodleton, which rebuilds a node from AST children after checking type, child count and
 * annotations. The node never forwards.
 */
package silver.compiler.extension.autoattr;

public final class PattrNameListOne extends silver.compiler.extension.autoattr.NAttrNameList {
/**
 * Child indices follow the order of childNames, and the switches in getChild, getChildLazy and
 * getNameOfChild use the same 0 and 1.
 */
public static final int i_ms = 0;
public static final int i_n = 1;
public static final String childNames[] = {"ms", "n", };
public static final String childTypes[] = {"silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:QName", };
/**
 * The count comes from Init, and every local table below is sized by it, so keys passed to
 * getLocal, isLocalDecorable or getLocalIsForward must be below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_attrNameListOne;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * Indexed by the AttrNameList attribute indices from Init; a slot with no equation for this
 * production stays null, and getSynthesized hands that null back.
 */
public static final common.Lazy synthesizedAttributes[] = new common.Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_syn_attrs];
/**
 * One row per child, each sized by that child's own nonterminal inherited-attribute count;
 * getChildInheritedAttributes(key) returns the row for child key.
 */
public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[2][];static {
int i = 0;
i = 0;
childInheritedAttributes[i] = new common.Lazy[silver.compiler.definition.core.NMaybeShared.num_inh_attrs];
i = 1;
childInheritedAttributes[i] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}
public static final boolean localDecorable[] = new boolean[num_local_attrs];
public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
public static final int childInhContextTypeVars[] = new int[]{-1, -1, };
public static final int localInhContextTypeVars[] = new int[num_local_attrs];

/**
 * Children are stored exactly as passed, either ready values or unforced thunks; they are only
 * forced by the getChild_ accessors.
 */
public PattrNameListOne(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_ms, final java.lang.Object c_n) {
super(origin, isUniqueInvocation);
this.child_ms = c_ms;
this.child_n = c_n;
}
public PattrNameListOne(final silver.core.NOriginInfo origin, final java.lang.Object c_ms, final java.lang.Object c_n) {
this(origin, false, c_ms, c_n);
}
public PattrNameListOne(final boolean isUniqueInvocation, final java.lang.Object c_ms, final java.lang.Object c_n) {
this(null, isUniqueInvocation, c_ms, c_n);
}
/**
 * Shortest form: new PattrNameListOne(ms, n) becomes this(null, false, ms, n), so the node has no
 * origin and is not unique.
 */
public PattrNameListOne(final java.lang.Object c_ms, final java.lang.Object c_n) {
this(null, c_ms, c_n);
}
private java.lang.Object child_ms;
public final silver.compiler.definition.core.NMaybeShared getChild_ms() {
  // demand forces the child if it is still lazy; writing the result back means later calls skip
  // forcing, and getChildLazy then returns the forced value.
  silver.compiler.definition.core.NMaybeShared result = (silver.compiler.definition.core.NMaybeShared) common.Util.demand(child_ms);
  child_ms = result;
  return result;
}
private java.lang.Object child_n;
public final silver.compiler.definition.core.NQName getChild_n() {
  silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_n);
  child_n = result;
  return result;
}
public static final common.NodeFactory<silver.compiler.extension.autoattr.NAttrNameList> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.autoattr.NAttrNameList> {
// default constructor
public Factory() {}

public final silver.compiler.extension.autoattr.NAttrNameList invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
// children must hold at least two entries in ms, n order; annotations are ignored because the
// production declares none, and the node is always built as non-unique.
return new silver.compiler.extension.autoattr.PattrNameListOne(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}

public final common.AppTypeRep getType() {
// The type is curried: a two-argument function applied first to MaybeShared, then to QName,
// yielding AttrNameList.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"));
}
public final java.lang.String toString() { return "silver:compiler:extension:autoattr:attrNameListOne"; } 
}

/**
 * A null array returns this node unchanged; otherwise the array must be empty, and a copy with the
 * same origin and children is made through the three-argument constructor, which makes it
 * non-unique.
 */
public final silver.compiler.extension.autoattr.PattrNameListOne updateAnnos(final java.lang.Object[] annos) {
assert !isUnique;
if (annos == null) {
return this;
}
assert annos.length == 0;
return new silver.compiler.extension.autoattr.PattrNameListOne(origin, child_ms, child_n);
}

public final String getNameOfChild(final int index) {
switch (index) {
case 0: return "ms";
case 1: return "n";
default: return null;
}
}

/**
 * Both children accept decoration; any other index gives false rather than throwing.
 */
public final boolean isChildDecorable(final int index) {
switch (index) {
case 0: return true;
case 1: return true;
default: return false;
}
}
public final java.lang.Object getChild(final int index) {
switch (index) {
case 0: return getChild_ms();
case 1: return getChild_n();
default: return null;
}
}
/**
 * Unlike getChild, this returns the stored object without forcing it.
 */
public final java.lang.Object getChildLazy(final int index) {
switch (index) {
case 0: return child_ms;
case 1: return child_n;
default: return null;
}
}
/**
 * No child has a decoration site, so every index gives null.
 */
public final common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 2;
}


public final common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public final common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

public final common.Node evalUndecorate(final common.DecoratedNode context) {
// Builds a fresh undecorated node from the context's undecorated child thunks, keeping this node's
// origin.
return new silver.compiler.extension.autoattr.PattrNameListOne(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
public final boolean hasForward() {
return false;
}

/**
 * hasForward returns false, so reaching this method means a caller ignored that answer, and it
 * throws SilverInternalError.
 */
public final common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:attrNameListOne erroneously claimed to forward");
}

public final common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public final common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final java.lang.String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public final java.lang.String getName() {
return "silver:compiler:extension:autoattr:attrNameListOne";
}

/**
 * The new origin records this node as its source; when a redex is given, it is recorded as well.
 * Children are duplicated with a null redex, so only the top node carries it, and uniqueness is
 * kept.
 */
public final silver.compiler.extension.autoattr.NAttrNameList duplicate(final common.Node redex, final common.ConsCell notes) {
silver.core.NOriginInfo oi;
if (redex != null) {
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new silver.compiler.extension.autoattr.PattrNameListOne(oi, isUnique, getChild_ms().duplicate(null, notes), getChild_n().duplicate(null, notes));
}

public final silver.compiler.extension.autoattr.NAttrNameList updateOriginInfo(final silver.core.NOriginInfo oi) {
// Only the origin changes; the children are shared as stored, forced or not.
return new silver.compiler.extension.autoattr.PattrNameListOne(oi, isUnique, child_ms, child_n);
}

public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
}

static void initProductionAttributeDefinitions(){
// unparse appends the unparse strings of child 0 and child 1 through the String semigroup, so
// child strings "x" and "y" give "xy".
synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = new common.Lazy() {
  public final java.lang.Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) }, null);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 171, 2, 171, 40, 5665, 5703);
  }
};
// errors is a collection attribute, so the slot is created only when empty; this keeps pieces that
// other code has already added to the same slot, and this production then adds its own piece.
if (synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] == null) { synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = new silver.langutil.CAerrors(silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList); } 
((common.CollectionAttribute) synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList]).addPiece(new common.Lazy() {
  public final java.lang.Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Reads the QName child's lookupAttribute result, copies it under an origin context for this
    // node, and returns that lookup's errors, so this piece reports exactly the errors of
    // resolving n as an attribute.
    return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
  }
  public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 172, 2, 172, 41, 5706, 5745);
  }
});

}
/**
 * One shared Prodleton serves all runtime type queries and reification for this production.
 */
public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PattrNameListOne> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PattrNameListOne> {
// Use the static {@code silver.compiler.extension.autoattr.PattrNameListOne.prodleton} field to refer to this Prodleton.
// default constructor
public Prodleton() {}

@Override
public PattrNameListOne reify( final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
    // resultType must unify with AttrNameList; otherwise the error names both types.
    if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:attrNameListOne AST."); }
    // Exactly two child ASTs are required, matching ms and n.
    if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:attrNameListOne expected 2 child(ren), but got " + childASTs.length + "."); }
    final String[] expectedAnnotationNames = new String [] {};
    // The production declares no annotations, so only an empty name array passes.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:attrNameListOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    java.lang.Object c_ms = null;
    // Any SilverException while reifying ms is wrapped with the production name, the child name,
    // the count 2 and index 0, so the failure points to the child that caused it.
    try {
      c_ms= common.Reflection.<silver.compiler.definition.core.NMaybeShared>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListOne", "ms", 2, 0, e);
    }
    java.lang.Object c_n = null;
    try {
      // Same wrapping as for ms, with index 1 for n.
      c_n= common.Reflection.<silver.compiler.definition.core.NQName>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListOne", "n", 2, 1, e);
    }
    // The origin records the source AST and the rules, marked as coming from reification.
    return new silver.compiler.extension.autoattr.PattrNameListOne(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ms, c_n);
  }
@Override
public PattrNameListOne constructDirect(java.lang.Object[] children, java.lang.Object[] annos) {
  int i_i = 0;
  java.lang.Object c_ms = children[i_i];
  i_i++;
  java.lang.Object c_n = children[i_i];
  i_i++;
  int i_a = 0;
  return new silver.compiler.extension.autoattr.PattrNameListOne(c_ms, c_n);
  }
public final java.lang.String getName() { return "silver:compiler:extension:autoattr:attrNameListOne"; }
public final common.RTTIManager.Nonterminalton<silver.compiler.extension.autoattr.NAttrNameList> getNonterminalton() { return silver.compiler.extension.autoattr.NAttrNameList.nonterminalton; }
public final java.lang.String getTypeUnparse() { return "(silver:compiler:extension:autoattr:AttrNameList ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:core:QName)"; }
public final int getChildCount() { return 2; }
public final int getAnnoCount() { return 0; }
public final String[] getOccursInh() { return occurs_inh; }
public final String[] getChildNames() { return silver.compiler.extension.autoattr.PattrNameListOne.childNames; }
public final String[] getChildTypes() { return silver.compiler.extension.autoattr.PattrNameListOne.childTypes; }
public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Instance access to the static prodleton, so callers holding a node can reach its runtime type
 * information.
 */
public final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PattrNameListOne> getProdleton() { return prodleton; }

}
