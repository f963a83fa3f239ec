/*
 * Represents an expression node that applies a function expression to annotation arguments only,
 * between parentheses, in the compiler's expression tree. Each of its four children is stored as
 * either a thunk or a value, and the typed getters force it and cache it on first access. The
 * static tables are indexed by attribute number and hold attribute equations shared by every
 * instance. Most attribute values come through forwarding: evalForward builds an ordinary
 * application whose positional argument list is empty and which reuses this node's decorated
 * function and annotation children. The nested Prodleton rebuilds nodes from reflected ASTs or raw
 * child arrays, and the Factory builds them when the production is used as a function value.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PapplicationAnno extends NExpr {
  /**
   * Child slot numbers shared by getChild, getChildLazy, getNameOfChild and the per-child
   * inherited-attribute rows; the two token children keep the names _G_2 and _G_0.
   */
  public static final int i_e = 0;
  public static final int i__G_2 = 1;
  public static final int i_anns = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] { "e", "_G_2", "anns", "_G_0" };
  /**
   * The null entries belong to the two terminal children, which have no nonterminal type, matching
   * isChildDecorable returning false for slots 1 and 3.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AnnoAppExprs", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_applicationAnno;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child slot; only rows 0 and 2 are allocated below, so the rows for the terminal
   * slots stay null and receive no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count of Expr, since the forward tree is an Expr and receives
   * equations for those attributes through this table.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[PapplicationAnno.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the inherited-attribute count of that child's own nonterminal, not of
    // Expr.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the constructor received, possibly a thunk, and the
   * matching getter replaces it with the forced value.
   */
  private Object child_e;
  private Object child_lParen;
  private Object child_anns;
  private Object child_rParen;
  public static final RTTIManager.Prodleton<PapplicationAnno> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * Main constructor; every other constructor delegates here, passing a null origin or a false
   * uniqueness flag where those are omitted.
   */
  public PapplicationAnno(final NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object c_lParen, Object c_anns, Object c_rParen) {
    super(origin, isUniqueInvocation);
    child_e = c_e;
    child_lParen = c_lParen;
    child_anns = c_anns;
    child_rParen = c_rParen;
  }
  public PapplicationAnno(final NOriginInfo origin, Object c_e, Object c_lParen, Object c_anns, Object c_rParen) {
    this(origin, false, c_e, c_lParen, c_anns, c_rParen);
  }
  public PapplicationAnno(boolean isUniqueInvocation, Object c_e, Object c_lParen, Object c_anns, Object c_rParen) {
    this(null, isUniqueInvocation, c_e, c_lParen, c_anns, c_rParen);
  }
  public PapplicationAnno(Object c_e, Object c_lParen, Object c_anns, Object c_rParen) {
    this(null, c_e, c_lParen, c_anns, c_rParen);
  }
  public final NExpr getChild_e() {
    // Writing the forced result back into the field means later calls skip evaluation and return
    // the same object.
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  public final NAnnoAppExprs getChild_anns() {
    NAnnoAppExprs result = (NAnnoAppExprs) Util.demand(child_anns);
    child_anns = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  /**
   * The production declares no annotations, so apart from null the only array accepted is an empty
   * one. Null returns this node unchanged; otherwise a fresh node with the same origin and child
   * references is built, and it is never marked unique.
   */
  public final PapplicationAnno updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PapplicationAnno(origin, child_e, child_lParen, child_anns, child_rParen);
  }
  @Override
  public String getNameOfChild(int index) {
    switch (index) {
    case 0: return "e";
    case 1: return "_G_2";
    case 2: return "anns";
    case 3: return "_G_0";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    // Unlike getChildLazy, each case here forces the child through its getter and caches it.
    case 0: return getChild_e();
    case 1: return getChild__G_2();
    case 2: return getChild_anns();
    case 3: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_e;
    case 1: return child_lParen;
    case 2: return child_anns;
    case 3: return child_rParen;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // The function child is not decorated separately: its decoration site is child 0 of the
    // forwarded application, where evalForward placed a wrapper around this node's decorated child
    // 0.
    case 0: return context -> context.forward().childDecorated(i_e);
    // the annotations sit at index 4 of the forwarded application
    case 2: return context -> context.forward().childDecorated(4);
    // The terminal slots 1 and 3 have no decoration site.
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(DecoratedNode context) {
    /* Make Undecorated */
    return new PapplicationAnno(
      origin, //NOriginInfo
      context.childUndecoratedLazy(0), //Expr
      child_lParen, //LParen_t
      context.childUndecoratedLazy(2), //AnnoAppExprs
      child_rParen//RParen_t
    );
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Forwards to an application with six children in this order: a wrapper around this node's
    // decorated function, the left paren as is, an empty positional argument list, a comma token,
    // a wrapper around the decorated annotation list, and the right paren. The comma's location is
    // the parsed origin location of the ambient origin if there is one, else a bogus location.
    // Thunks delay each piece until the forward tree demands it, and duplicateForForwarding
    // records this node as the forward's source.
    common.Node forwardTree = ((NExpr)new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean)true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); } }) /* End Thunk. */, context.childAsIsLazy(1), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }) /* End Thunk. */, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } }) /* End Thunk. */ ))); } }) /* End Thunk. */, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NAnnoAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); } }) /* End Thunk. */, context.childAsIsLazy(3))).duplicateForForwarding(context.getNode(), "Expr.sv:332:14");
    return forwardTree;
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return prodleton.getName();
  }
  @Override
  public NExpr duplicate(common.Node redex, common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PapplicationAnno(oi, isUnique, (Object)this.getChild_e().duplicate(null, notes), child_lParen, (Object)this.getChild_anns().duplicate(null, notes), child_rParen);
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Reuses the current child references without forcing any of them; only the origin is
    // replaced.
    return new PapplicationAnno(oi, isUnique, child_e, child_lParen, child_anns, child_rParen);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PapplicationAnno> {
    @Override
    public PapplicationAnno reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep _resultType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, _resultType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _resultType.toString() + " production silver:compiler:definition:core:applicationAnno AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:definition:core:applicationAnno expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] _anames = new String[] { };
      if (!Arrays.equals(annotationNames, _anames)) {
        throw new SilverError("Production silver:compiler:definition:core:applicationAnno expected " + Util.namesToString(_anames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null, c_lParen = null, c_anns = null, c_rParen = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "e", 4, 0, e);
      }
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "_G_2", 4, 1, e);
      }
      try {
        c_anns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "anns", 4, 2, e);
      }
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "_G_0", 4, 3, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PapplicationAnno(origin, c_e, c_lParen, c_anns, c_rParen);
    }
    @Override
    public PapplicationAnno constructDirect(final Object[] children, final Object[] annotations) {
      int __cIndex = 0;
      Object c_e = children[__cIndex];
      __cIndex ++;
      Object c_lParen = children[__cIndex];
      __cIndex ++;
      Object c_anns = children[__cIndex];
      __cIndex ++;
      Object c_rParen = children[__cIndex];
      __cIndex ++;
      __cIndex = 0;
      return new PapplicationAnno(c_e, c_lParen, c_anns, c_rParen);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:applicationAnno";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PapplicationAnno.occurs_inh;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PapplicationAnno> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes built through the factory always get an origin from the calling context and are
      // never marked unique.
      final NOriginInfo origin = originCtx.makeNewConstructionOrigin(true);
      return new PapplicationAnno(origin, (boolean)false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is built inside out: a four-argument function type applied in turn to Expr,
      // LParen_t, AnnoAppExprs and RParen_t, and finally to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:applicationAnno";
    }
  }
}
