/*
 * Defines a production statement with two children, a Boolean flag and a decorated QName, whose
 * meaning comes wholly from forwarding. evalForward replaces it with an error production statement
 * holding one message, "Attribute <name> cannot be propagated", placed at the origin of the attr
 * child. Each child field starts as whatever was passed in, possibly a thunk, and its getter
 * overwrites it with the demanded value. All instances share the static attribute tables, which
 * initProductionAttributeDefinitions fills. Instances are built through the constructors, through
 * Factory with a construction origin, or through Prodleton, which rebuilds one from an AST after
 * checking its type, arity and annotations.
 */
package silver.compiler.extension.autoattr;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateError extends NProductionStmt {
/**
 * Child positions used by every switch below and by reify to index rawChildren; includeShared is 0
 * and attr is 1.
 */
public static final int i_includeShared = 0;
public static final int i_attr = 1;
public static final String[] childNames = new String[] {"includeShared", "attr", };
public static final String[] childTypes = new String[] {null, null, };
/**
 * The local-attribute count comes from the Init counter and sizes every per-local table below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateError;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Static and shared by all instances, indexed by synthesized attribute index; slots stay null
 * until initProductionAttributeDefinitions sets them.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
/**
 * One row per child: only row 1 (attr) is allocated, sized to QName's inherited attributes, while
 * row 0 stays null because the Boolean child is not decorable.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static {
  childInheritedAttributes[1] = new common.Lazy[NQName.num_inh_attrs];
}
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
/**
 * Both entries are -1, so neither child has an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a thunk or an already demanded value; getChildLazy returns whichever it holds at
 * the time.
 */
private Object child_includeShared;
private Object child_attr;
public PpropagateError(NOriginInfo origin, final boolean isUnique, final Object child_includeShared, final Object child_attr) {
  super(origin, isUnique);
  this.child_includeShared = child_includeShared;
  this.child_attr = child_attr;
}
public PpropagateError(NOriginInfo origin, final Object child_includeShared, final Object child_attr) {
  this(origin, false, child_includeShared, child_attr);
}
public PpropagateError(final boolean isUnique, final Object child_includeShared, final Object child_attr) {
  this(null, isUnique, child_includeShared, child_attr);
}
public PpropagateError(final Object child_includeShared, final Object child_attr) {
  this(null, child_includeShared, child_attr);
}
/**
 * common.Util.demand forces the stored value, and writing the result back means later calls skip
 * the evaluation.
 */
public final Boolean getChild_includeShared() {
  final Boolean result = (Boolean) common.Util.demand(child_includeShared);
  child_includeShared = result;
  return result;
}
public final common.DecoratedNode getChild_attr() {
  final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
  child_attr = result;
  return result;
}
/**
 * No annotations exist, so a null array returns this node and any other array must be empty; the
 * copy goes through the three-argument constructor, so isUnique becomes false.
 */
@Override
public final PpropagateError updateAnnos(Object [] newAnnos) {
  assert(!isUnique);
  if (newAnnos == null) {
    return this;
  }
  assert(newAnnos.length == 0);
  return new PpropagateError(origin, child_includeShared, child_attr);
}
@Override
public String getNameOfChild(final int i) {
  switch (i) {
  case i_includeShared:
    return "includeShared";
  case i_attr:
    return "attr";
  default:
    return null;
  }
}
@Override
public boolean isChildDecorable(final int i) {
  switch (i) {
  case i_includeShared:
    return false;
  case i_attr:
    return true;
  default:
    return false;
  }
}
@Override
public Object getChild(final int i) {
  switch (i) {
  case i_includeShared:
    return getChild_includeShared();
  case i_attr:
    return getChild_attr();
  default:
    return null;
  }
}
@Override
public Object getChildLazy(final int i) {
  switch (i) {
  case i_includeShared:
    return child_includeShared;
  case i_attr:
    return child_attr;
  default:
    return null;
  }
}
/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public common.Lazy getChildDecSite(final int i) {
  switch (i) {
  default:
    return null;
}
}
@Override
public final int getNumberOfChildren() {
  return 2;
}
@Override
public common.Lazy getSynthesized(final int attrIndex) {
  return synthesizedAttributes[attrIndex];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) {
  return localInheritedAttributes[prodIndex];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
  return childInheritedAttributes[childIndex];
}
/**
 * Undecorating returns the undecorated node of the forward parent taken from the context.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
  return context.getForwardParent().undecorate();
}
@Override
public boolean hasForward() {
  return true;
}
/**
 * Builds the forward: a non-unique PerrorProductionStmt whose list holds one thunk, which calls
 * errFromOrigin with the lazily decorated attr child and a message thunk. The message reads the
 * name synthesized by the QName, so a QName named foo gives "Attribute foo cannot be propagated".
 * Nothing is evaluated until the thunks are demanded, and duplicateForForwarding ties the result
 * to this node under the given location label.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {return (common.Node) new silver.compiler.definition.core.PerrorProductionStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval(){return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval(){return new common.StringCatter(new common.StringCatter("Attribute "), new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" cannot be propagated")));
}}));
}}), common.ConsCell.nil)).duplicateForForwarding(context.getNode(), "Propagate.sv:155:4");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int localInhIndex) {
  return localIsForward[localInhIndex];
}
@Override
public boolean isLocalDecorable(final int localIndex) {
  return localDecorable[localIndex];
}
@Override
public common.Lazy getLocal(final int localIndex) {
  return localAttributes[localIndex];
}
@Override
public common.Lazy getLocalDecSite(int localIndex) {
  return localDecSites[localIndex];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
@Override
public String getName() {
  return "silver:compiler:extension:autoattr:propagateError";
}
@Override
public NProductionStmt duplicate(common.Node forwardLhsOriginLHS, common.ConsCell forwardRhsOriginENV) {
  final NOriginInfo forwardOI;
  if (forwardLhsOriginLHS != null) {
    forwardOI = new PoriginAndRedexOriginInfo(this, forwardLhsOriginLHS, forwardRhsOriginENV, Boolean.valueOf(true), forwardRhsOriginENV, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    forwardOI = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardRhsOriginENV, common.OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PpropagateError(forwardOI, isUnique, child_includeShared, child_attr);
}
@Override
public NProductionStmt updateOriginInfo(NOriginInfo oi) {
  return new PpropagateError(oi, isUnique, child_includeShared, child_attr);
}
@Override
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * The null check creates the CAerrors collection only once per slot; each call then adds one piece
 * to it.
 */
static void initProductionAttributeDefinitions() {
{
  if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
  ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])).addPiece(new common.Lazy () { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
// Source location reported for this piece, pointing into the grammar file Propagate.sv.
return common.ConsCell.nil; }public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(152), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(95), Integer.valueOf(5059), Integer.valueOf(5152)); }});
}
}
/**
 * Runtime type information for this production, used to rebuild a node from an AST and to describe
 * its signature.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateError> {
@Override
public PpropagateError reify(final NAST origAST, final common.ConsCell origin, final common.TypeRep type, final NAST[] rawChildren, final String[] rawAnnotationNames, final NAST[] rawAnnotationValues) {
  assert(rawAnnotationNames.length == rawAnnotationValues.length);
  {
    // The requested type must unify with ProductionStmt, or reification fails before any child is
    // touched.
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    if (!common.TypeRep.unify(type, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + type.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateError AST.");
    }
  }
  // Exactly two raw children are accepted; any other count raises a SilverError.
  if (rawChildren.length != 2) {
    throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateError expected 2 child(ren), but got " + rawChildren.length + ".");
  }
  final String[] expectedAnnotationNames = new String[] {};
  // The expected list is empty, so any annotation name at all makes Arrays.equals fail and raises
  // an error.
  if (!java.util.Arrays.equals(rawAnnotationNames, expectedAnnotationNames)) {
    throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(rawAnnotationNames, "none") + ".");
  }
  // reify the children
  final Object child_includeShared;
  final Object child_attr;
  {
    Object reified_child_includeShared = null;
    // Each child is reified alone, and a failure is wrapped with the production name, child name,
    // child count 2 and child index so the error points at the failing child.
    try {
      reified_child_includeShared = common.Reflection.reify(origin, new common.BaseTypeRep("Boolean"), rawChildren[i_includeShared]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateError", "includeShared", 2, 0, e);
    }
    child_includeShared = (Object)reified_child_includeShared;
  }
  {
    Object reified_child_attr = null;
    try {
      // attr is reified as a Decorated QName, matching getChild_attr's cast to DecoratedNode.
      reified_child_attr = common.Reflection.reify(origin, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), rawChildren[i_attr]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateError", "attr", 2, 1, e);
    }
    child_attr = (Object)reified_child_attr;
  }
  // The origin records the source AST and marks it as set by reification.
  return new PpropagateError(new PoriginOriginInfo(origAST, Boolean.valueOf(true), origin, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_includeShared, child_attr);
}
@Override
public PpropagateError constructDirect(Object[] children, Object[] annotations) {
  int index = 0;
  final Object child_includeShared = children[index++];
  final Object child_attr = children[index++];
  return new PpropagateError(child_includeShared, child_attr);
}
@Override
public String getName() {
  return "silver:compiler:extension:autoattr:propagateError";
}
@Override
public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
  return NProductionStmt.nonterminalton;
}
@Override
public String getTypeUnparse() {
  return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
}

@Override
public int getChildCount() {
  return 2;
}
@Override
public int getAnnoCount() {
  return 0;
}
/**
 * Returns occurs_inh, a name declared outside this class.
 */
public String[] getOccursInh() {
  return occurs_inh;
}
public String[] getChildNames() {
  return childNames;
}
public String[] getChildTypes() {
  return childTypes;
}

@Override
public common.Lazy[][] getChildInheritedAttributes() {
  return PpropagateError.childInheritedAttributes;
}
}
@Override
public common.RTTIManager.Prodleton<PpropagateError> getProdleton() {
  return prodleton;
}
/**
 * One shared Prodleton and one shared Factory serve every instance.
 */
public static final common.RTTIManager.Prodleton<PpropagateError> prodleton = new Prodleton();
public static final common.NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends common.NodeFactory<NProductionStmt> {
public Factory() {}
@Override
public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PpropagateError(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
}
@Override
public final common.AppTypeRep getType() {
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
@Override
public final String toString() {
  return "silver:compiler:extension:autoattr:propagateError";
}
}
}
