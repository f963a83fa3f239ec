/*
 * Models a syntax-tree node for a `$QNameAttrOccur{…}` form, with four children in fixed order: an
 * antiquote token, a left curly, an expression and a right curly. Each child may be stored as an
 * unevaluated value; the getters force it on first access and keep the result. Outside any other
 * handling, the node forwards to a `qNameAttrOccur` wrapping a `qNameError`, whose message says
 * the form must not occur outside a quoted literal. Its unparse attribute wraps the expression's
 * own unparse. Static arrays indexed by attribute number are shared by all instances, and
 * `initProductionAttributeDefinitions` fills the unparse slot. `Factory` and `Prodleton` build
 * instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.silverconstruction;

import common.ConsCell;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameError;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteQNameAttrOccur extends NQNameAttrOccur {
/**
 * These index constants give each child's position, for example `i_e = 2`. They must match the
 * constructor's argument order and the `case` labels in `getNameOfChild`, `getChild` and
 * `getChildLazy`.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
public static final String[] childNames = {
  "_G_3",
  "_G_2",
  "e",
  "_G_0"
};

/**
 * Only the expression child has a type name here; the three token slots hold null.
 */
public static final String[] childTypes = {
  null,
  null,
  "silver:compiler:definition:core:Expr",
  null
};

/**
 * This count sizes every per-local array below, so all local tables have the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * This table is shared by all instances and indexed by the host type's synthesized-attribute
 * number; slots never assigned stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NQNameAttrOccur.num_syn_attrs];
/**
 * Only slot 2 gets an inner array, sized by `NExpr.num_inh_attrs`, because the expression is the
 * only child that `isChildDecorable` reports as decorable.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static { childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Every entry is -1, one per child.
 */
public static final int[] childInhContextTypeVars = {
  -1,
  -1,
  -1,
  -1
};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the constructor received, possibly an unevaluated value. The
 * matching getter overwrites it with the forced result.
 */
private Object child_antiquote;
private Object child_lCurly;
private Object child_e;
private Object child_rCurly;
/**
 * All other constructors delegate here; origin and uniqueness go to the superclass, and the
 * children are stored unforced.
 */
public PantiquoteQNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
  super(origin, isUniqueInvocation);
  this.child_antiquote = c_antiquote;
  this.child_lCurly = c_lCurly;
  this.child_e = c_e;
  this.child_rCurly = c_rCurly;
}
/**
 * This overload defaults `isUniqueInvocation` to false.
 */
public PantiquoteQNameAttrOccur(final NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
  this(origin, false, c_antiquote, c_lCurly, c_e, c_rCurly);
}
/**
 * This overload passes a null origin.
 */
public PantiquoteQNameAttrOccur(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
  this(null, isUniqueInvocation, c_antiquote, c_lCurly, c_e, c_rCurly);
}
/**
 * This overload passes a null origin and, through the chain, a false uniqueness flag.
 */
public PantiquoteQNameAttrOccur(final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly) {
  this(null, c_antiquote, c_lCurly, c_e, c_rCurly);
}
public final TAntiquoteQNameAttrOccur_t getChild__G_3() {
  // `Util.demand` forces the stored value. Writing the result back on the next line means later
  // calls skip re-evaluation; the casts fail if a child has the wrong type.
  final TAntiquoteQNameAttrOccur_t result = (TAntiquoteQNameAttrOccur_t) common.Util.demand(child_antiquote);
  child_antiquote = result;
  return result;
}
public final TLCurly_t getChild__G_2() {
  final TLCurly_t result = (TLCurly_t) common.Util.demand(child_lCurly);
  child_lCurly = result;
  return result;
}
public final NExpr getChild_e() {
  final NExpr result = (NExpr) common.Util.demand(child_e);
  child_e = result;
  return result;
}
public final TRCurly_t getChild__G_0() {
  final TRCurly_t result = (TRCurly_t) common.Util.demand(child_rCurly);
  child_rCurly = result;
  return result;
}
@Override
public final PantiquoteQNameAttrOccur updateAnnos(final Object[] annos) {
  // The copy path below is meant only for non-unique nodes.
  assert (!(isUnique));
  // A null array means there are no annotation changes, so the same node is returned without
  // copying.
  if(annos == null) {
    return this;
  }
  // This form takes no annotations, so the new node shares all four children and the origin.
  assert (annos.length == 0);
  return new PantiquoteQNameAttrOccur(origin, child_antiquote, child_lCurly, child_e, child_rCurly);
}
@java.lang.Override public String getNameOfChild(final int index) {
  switch (index) {
  case 0:
    return "_G_3";
  case 1:
    return "_G_2";
  case 2:
    return "e";
  case 3:
    return "_G_0";
  default:
    return null;
  }
}
@java.lang.Override public boolean isChildDecorable(final int index) {
  switch (index) {
  case 0:
    return false;
  case 1:
    return false;
  case 2:
    return true;
  case 3:
    return false;
  default:
    return false;
  }
}
/**
 * Unlike `getChildLazy`, this forces the child and caches it.
 */
@java.lang.Override public Object getChild(final int index) {
  switch (index) {
  case 0:
    return this.getChild__G_3();
  case 1:
    return this.getChild__G_2();
  case 2:
    return this.getChild_e();
  case 3:
    return this.getChild__G_0();
  default:
    return null;
  }
}
/**
 * This returns the raw field, which may still be unevaluated, so callers can pass it on without
 * forcing it.
 */
@java.lang.Override public Object getChildLazy(final int index) {
  switch (index) {
  case 0:
    return child_antiquote;
  case 1:
    return child_lCurly;
  case 2:
    return child_e;
  case 3:
    return child_rCurly;
  default:
    return null;
  }
}
/**
 * There are no decoration sites for any child, so every index yields null.
 */
@java.lang.Override public common.Lazy getChildDecSite(final int index) {
  switch (index) {
  default:
    return null;
  }
}
@java.lang.Override public final int getNumberOfChildren() {
  return 4;
}
/**
 * This returns null for an attribute index with no definition in this form.
 */
@java.lang.Override public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
@java.lang.Override public common.Lazy [] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@java.lang.Override public common.Lazy [] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@java.lang.Override public Node evalUndecorate(final common.DecoratedNode context) {
  // Only child 2 is replaced, by its undecorated lazy value from the context. The token children
  // are never decorated and are reused as they are.
  return new PantiquoteQNameAttrOccur(origin, child_antiquote, child_lCurly, context.childUndecoratedLazy(2), child_rCurly);
}
@java.lang.Override public boolean hasForward() {
  return true;
}
// Outside a quoted literal this forwards to an erroneous attribute name.
@java.lang.Override public Node evalForward(final common.DecoratedNode context) {
  // Each origin is built from the node being decorated. The error list holds one message, built
  // lazily, so `PerrFromOrigin` runs only when the message is demanded. `duplicateForForwarding`
  // ties the new tree to this node and to the source-position tag.
  return new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameError(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
  return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("$QNameAttrOccur should not occur outside of quoted Silver literal"));
}
}), common.ConsCell.nil))).duplicateForForwarding(context.getNode(), "Syntax.sv:145:4");
}
@java.lang.Override public common.Lazy [] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@java.lang.Override public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
@java.lang.Override public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}
@java.lang.Override public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}
@java.lang.Override public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
@java.lang.Override public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@java.lang.Override public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@java.lang.Override public String getName() {
  return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
}
/**
 * When a redex is given, the origin records both this node and the redex; otherwise it records
 * only this node.
 */
@java.lang.Override public NQNameAttrOccur duplicate(final Node redex, final common.ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // `getChild_e` forces the expression before duplicating it with a null redex. The token children
  // are shared unforced.
  return new PantiquoteQNameAttrOccur(oi, isUnique, child_antiquote, child_lCurly, getChild_e().duplicate(null, notes), child_rCurly);
}
@java.lang.Override public NQNameAttrOccur updateOriginInfo(final NOriginInfo oi) {
  // All children, including the expression, are kept unforced; only the origin changes.
  return new PantiquoteQNameAttrOccur(oi, isUnique, child_antiquote, child_lCurly, child_e, child_rCurly);
}
@java.lang.Override public final TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
}
public static final class Factory extends common.NodeFactory<NQNameAttrOccur> {
  /**
   * The child array must be in constructor order: antiquote, left curly, expression, right curly.
   * Annotations are ignored, and the origin comes from the calling context.
   */
  @Override public final NQNameAttrOccur invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PantiquoteQNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }
  @Override public final common.AppTypeRep getType() {
    // The function type of arity 4 is applied to each child type in order, then to the result
    // type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{ }), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"));
  }
  @Override public final String toString() {
  	return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
  }
}
public static final NodeFactory<NQNameAttrOccur> factory = new Factory();
static void initProductionAttributeDefinitions() {
  // This slot is filled only when this method runs, so it must run before unparse is demanded on
  // any instance.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy()  { 
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The expression child is decorated through `childDecorated(2)` to read its unparse. For
        // example, an expression unparsing to `x` gives `$QNameAttrOccur{x}`.
        return new common.StringCatter(new common.StringCatter("$QNameAttrOccur{"),new common.StringCatter(((common.StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),new common.StringCatter("}")));
      }
      @Override
      public final NLocation getSourceLocation()  { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), java.lang.Integer.valueOf(143), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(143), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(4145), java.lang.Integer.valueOf(4193)); }
    };
}
public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteQNameAttrOccur> {
  /**
   * Checks run in order: result type, child count, annotation names. Each child is then reified
   * against its expected type, and any failure is wrapped with the child's name and index.
   */
  @Override public PantiquoteQNameAttrOccur reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert (annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
    // The requested type must unify with `QNameAttrOccur`; for example, a request for `Expr` is
    // rejected before any child is read.
    if(!((TypeRep.unify(resultType, givenType)))) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur AST.");
    }
    if(!(childASTs.length == 4)) {
      throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur expected 4 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {
      
    };
    // The expected list is empty, so any annotation name at all causes a rejection.
    if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
      throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_antiquote = null;
    Object c_lCurly;
    try {
      c_antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t"), childASTs[0]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_3", 4, 0, e);
    }
    Object c_e;
    try {
      c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_2", 4, 1, e);
    }
    Object c_rCurly;
    try {
      c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "e", 4, 2, e);
    }
    try {
      c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_0", 4, 3, e);
    }
    // The origin is marked as coming from reification and keeps the source AST and rules.
    return new PantiquoteQNameAttrOccur(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lCurly, c_e, c_rCurly);
  }
  /**
   * The children are read from positions 0 to 3 in constructor order; the annotations are ignored
   * and the origin is null.
   */
  @Override public PantiquoteQNameAttrOccur constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_antiquote = children[counter];
    counter++;
    final Object c_lCurly = children[counter];
    counter++;
    final Object c_e = children[counter];
    counter++;
    final Object c_rCurly = children[counter];
    counter++;
    counter = 0;
    return new PantiquoteQNameAttrOccur(c_antiquote, c_lCurly, c_e, c_rCurly);
  }
  @Override public String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
  }
  @Override public RTTIManager.Nonterminalton<NQNameAttrOccur> getNonterminalton() {
    return NQNameAttrOccur.nonterminalton;
  }
  @Override public String getTypeUnparse() {
    return "(silver:compiler:definition:core:QNameAttrOccur ::= silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
  }
  @Override public int getChildCount() {
    return 4;
  }
  @Override public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return PantiquoteQNameAttrOccur.occurs_inh;
  }
  @Override public String[] getChildNames() {
    return PantiquoteQNameAttrOccur.childNames;
  }
  @Override public String[] getChildTypes() {
    return PantiquoteQNameAttrOccur.childTypes;
  }
  @Override public common.Lazy[][] getChildInheritedAttributes() {
    return PantiquoteQNameAttrOccur.childInheritedAttributes;
  }
}
/**
 * A single shared instance serves every node of this form.
 */
public static final RTTIManager.Prodleton<PantiquoteQNameAttrOccur> prodleton = new Prodleton();
@Override public RTTIManager.Prodleton<PantiquoteQNameAttrOccur> getProdleton() {
  return prodleton;
}
}
