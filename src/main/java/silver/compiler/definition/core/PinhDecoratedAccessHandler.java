/*
 * Implements an expression node with two decorated children, an expression e and an attribute
 * occurrence q, whose unparse is e's unparse, a dot, then q's unparse, and whose typerep is taken
 * from q. Children are held in whatever form was passed in and are replaced by the demanded
 * DecoratedNode on first access. Attribute definitions live in static tables shared by every
 * instance and are filled by initProductionAttributeDefinitions. Nodes come from the constructors,
 * from the Prodleton (direct construction or reification from an AST), or from the Factory with an
 * origin context, and the production never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhDecoratedAccessHandler extends NExpr {
/**
 * Child indices; getChild, getChildLazy and the reify error traces use the same numbering, e first
 * and q second.
 */
public static final int i_e = 0;
public static final int i_q = 1;
  public static final String[] childNames = {"e", "q"};
  /**
   * getChildCount reports this array's length, so the child count stays 2 only while this has two
   * entries.
   */
  public static final String[] childTypes = {null, null};
/**
 * The count of local attributes comes from Init and sizes every per-local table below, so all of
 * them share one key space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhDecoratedAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy [NExpr.num_syn_attrs];
    /**
     * Only the outer dimension is fixed here; the static block gives row 0 the Expr
     * inherited-attribute count and row 1 the QNameAttrOccur count.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the value passed at construction until getChild_e forces it, then holds the resulting
 * DecoratedNode.
 */
private Object child_e;
private Object child_q;
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
}
/**
 * The other three constructors delegate here, defaulting the origin to null and isUniqueInvocation
 * to false.
 */
public PinhDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
super(origin, isUniqueInvocation);
child_e = c_e;
child_q = c_q;
}
public PinhDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
this(origin, false, c_e, c_q);
}
public PinhDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
this(null, isUniqueInvocation, c_e, c_q);
}
public PinhDecoratedAccessHandler(final Object c_e, final Object c_q) {
this(null, c_e, c_q);
}
public final DecoratedNode getChild_e() {
  // Demanding and writing back caches the forced child, so later calls do not evaluate it again; a
  // forced value that is not a DecoratedNode fails the cast.
  final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
  child_e = result;
  return result;
}
public final DecoratedNode getChild_q() {
  final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
  child_q = result;
  return result;
}
@Override
public final PinhDecoratedAccessHandler updateAnnos(final Object[] annos) {
  // A null array returns this node unchanged; otherwise only an empty array is expected, since the
  // production has no annotations, and a non-unique copy sharing both children is returned.
  assert !isUnique;
  if (annos == null) {
    return this;
  } else {
    assert annos.length == 0;
    return new PinhDecoratedAccessHandler(origin, child_e, child_q);
  }
}
@Override
public String getNameOfChild(final int index) {
  switch(index) {
    case 0: return "e";
    case 1: return "q";
  }
  // Indices other than 0 and 1 give null rather than throwing.
  return null;
}
@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return true;
    case 1: return true;
  }
  return false;
}
@Override
public Object getChild(final int index) {
  switch(index) {
    case 0: return getChild_e();
    case 1: return getChild_q();
  }
  return null;
}
@Override
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return child_e;
    case 1: return child_q;
  }
  return null;
}
@Override
public Lazy getChildDecSite(final int index) {
  // The switch has no cases, so every index yields null: neither child has a decoration site.
  switch(index) {
  }
  return null;
}
public final int getNumberOfChildren() {
  return 2;
}
@Override
public Lazy getSynthesized(final int index) {
  // Reads the static table shared by all instances; a slot is null until
  // initProductionAttributeDefinitions fills it, and slots it never fills stay null.
  return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Undecorating works through the forward parent of the context and returns that node's
  // undecorated form.
  return ((DecoratedNode)context.getForwardParent()).undecorate();
}
@Override
public boolean hasForward() {
  return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
  // Because hasForward returns false, callers that honour it never reach this method.
  throw new SilverInternalError("Production silver:compiler:definition:core:inhDecoratedAccessHandler erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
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
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:definition:core:inhDecoratedAccessHandler";
}
public static final RTTIManager.Prodleton<PinhDecoratedAccessHandler> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PinhDecoratedAccessHandler> {
  @Override public String getName() { return "silver:compiler:definition:core:inhDecoratedAccessHandler"; }
  @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  @Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})"; }
  @Override public int getChildCount() { return childTypes.length; }
  @Override public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return occurs_inh; }
  @Override public String[] getChildNames() { return childNames; }
  @Override public String[] getChildTypes() { return childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  @Override public PinhDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
    // Children are read in order, e then q; annotations are not read, and the node is built with
    // no origin and as non-unique.
    int ia = 0;
    final Object c_e = children[ia++];
    final Object c_q = children[ia++];
    ia = 0;
    return new PinhDecoratedAccessHandler(c_e, c_q);
  }
  @Override
  public PinhDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    // Make sure that resultType is the type of this production
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // The requested type must unify with Expr before any child is reified, so a mismatch fails
    // without partial work.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() +
              ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhDecoratedAccessHandler AST.");
    // Check child counts
    if(childASTs.length != 2)
      throw new SilverError("Production silver:compiler:definition:core:inhDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
    // Annotations must match the expected names in a specific order.
    final String[] expectedAnnotationNames = new String[] {};
    // The expected list is empty, so any supplied annotation name makes reification fail.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:inhDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_e = null;
    try {
      // Each child is reified as a Decorated Expr or a Decorated QNameAttrOccur; a failure is
      // rethrown with the production name, the child name, the child count 2 and the child's
      // index.
      c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:inhDecoratedAccessHandler", "e", 2, 0, e);
    }
    Object c_q = null;
    try {
      c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:inhDecoratedAccessHandler", "q", 2, 1, e);
    }
    // The new node's origin records the source AST and the rules used for reification.
    return new PinhDecoratedAccessHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
  }
}
@Override
public RTTIManager.Prodleton<PinhDecoratedAccessHandler> getProdleton() { return prodleton; }
@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  // With a redex the origin records both this node and the redex; otherwise it records only this
  // node. Both branches keep the uniqueness flag and share the stored children.
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
        OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes,
        OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PinhDecoratedAccessHandler(oi, isUnique, child_e, child_q);
}
@Override
public NExpr updateOriginInfo(NOriginInfo oi) {
  // Returns a fresh node with the given origin, keeping the uniqueness flag and sharing the stored
  // children.
  return new PinhDecoratedAccessHandler(oi, isUnique, child_e, child_q);
}
@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
static void initProductionAttributeDefinitions() {
  // Appends e's unparse to a thunk that appends "." to q's unparse, so the inner append runs only
  // when the outer one demands it. For example, e unparsing as "x" and q as "a" gives "x.a".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.getNode(), null),
        new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.getNode(), null),
        new Object[]{new StringCatter("."),
        context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)},
        null);
                }
              })}, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      // Points to the source position of this attribute's equation, used when reporting errors
      // from it.
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 652, 2, 652, 46, 22741, 22785);
    }
  };
  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
        // The expression's typerep is q's synthesized typerep, copied through an attribute-access
        // origin context built from this node.
        return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
        }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 654, 2, 654, 26, 22791, 22815);
    }
  };
}
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
  @Override
  public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Unlike constructDirect, this builds a unique node with a fresh construction origin; the
    // children are passed through unforced and annotations are ignored.
    return new PinhDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    // Describes the constructor's curried type: a two-argument function with no named parameters,
    // taking a Decorated Expr and then a Decorated QNameAttrOccur and returning an Expr.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(
    new FunctionTypeRep(2, new String[0]),
    new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),
    new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
    new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  @Override
  public final String toString() { return "silver:compiler:definition:core:inhDecoratedAccessHandler"; }
}
}
