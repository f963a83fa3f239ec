/*
 * Represents one expression form in the rewriting extension: a traverse token, a name, a left
 * paren, annotation arguments and a right paren. Children are stored lazily and forced on first
 * access. When decorated, the node forwards to a traverseProdExprAnno node that has an empty
 * positional-argument list and a synthesized comma token, and that reuses this node's decorated
 * name and annotation children. Static tables give the runtime attribute slots per child and
 * local. The nested Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and the
 * Factory builds them from an origin context plus a child array.
 */
package silver.compiler.extension.rewriting;

import common.NodeFactory;
import common.RTTIManager;

public final class PtraverseProdAnno extends silver.compiler.definition.core.NExpr {
  /**
   * Child positions in constructor order; the getChild, getChildLazy and getNameOfChild switches
   * all use these same indices 0 through 4.
   */
  public static final int i__G_4 = 0;
  public static final int i_n = 1;
  public static final int i__G_2 = 2;
  public static final int i_anns = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = { "_G_4", "n", "_G_2", "anns", "_G_0" };
  /**
   * Only the two nonterminal children (indices 1 and 3) have a type name here; the three token
   * children have null.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AnnoAppExprs", null };
  /**
   * Number of local attribute slots for this production; it sizes every per-local array below, so
   * they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdAnno;
  public static final String[] occurs_local = new String[PtraverseProdAnno.num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One inherited-attribute table per child, but only the decorable children 1 and 3 get one;
   * looking up index 0, 2 or 4 yields null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  static {
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PtraverseProdAnno.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PtraverseProdAnno.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PtraverseProdAnno.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtraverseProdAnno.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtraverseProdAnno.num_local_attrs];
  /**
   * Each of the five children has -1 here, so no child takes its inherited-attribute context from
   * a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PtraverseProdAnno.num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or, once a getter has run, the forced value
   * that replaced it.
   */
  private Object childTraverse;
  private Object child_n;
  private Object childLParen;
  private Object child_anns;
  private Object childRParen;

  public PtraverseProdAnno(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object cTraverse, final Object c_n, final Object cLParen, final Object c_anns, final Object cRParen) {
    super(origin, isUniqueInvocation);
    this.childTraverse = cTraverse;
    this.child_n = c_n;
    this.childLParen = cLParen;
    this.child_anns = c_anns;
    this.childRParen = cRParen;
  }

  public PtraverseProdAnno(final silver.core.NOriginInfo origin, final Object cTraverse, final Object c_n, final Object cLParen, final Object c_anns, final Object cRParen) {
    this(origin, false, cTraverse, c_n, cLParen, c_anns, cRParen);
  }

  public PtraverseProdAnno(final boolean isUniqueInvocation, final Object cTraverse, final Object c_n, final Object cLParen, final Object c_anns, final Object cRParen) {
    this(null, isUniqueInvocation, cTraverse, c_n, cLParen, c_anns, cRParen);
  }

  public PtraverseProdAnno(final Object cTraverse, final Object c_n, final Object cLParen, final Object c_anns, final Object cRParen) {
    this(null, cTraverse, c_n, cLParen, c_anns, cRParen);
  }

  public final silver.compiler.extension.rewriting.TTraverse_t getChild__G_4() {
    // demand forces a thunk, and storing the result back means later calls and getChildLazy see
    // the evaluated value rather than re-running the thunk.
    final silver.compiler.extension.rewriting.TTraverse_t result = (silver.compiler.extension.rewriting.TTraverse_t) common.Util.demand(this.childTraverse);
    this.childTraverse = result;
    return result;
  }

  public final silver.compiler.definition.core.NQName getChild_n() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
    final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.childLParen);
    this.childLParen = result;
    return result;
  }

  public final silver.compiler.definition.core.NAnnoAppExprs getChild_anns() {
    final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(this.child_anns);
    this.child_anns = result;
    return result;
  }

  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.childRParen);
    this.childRParen = result;
    return result;
  }

  @Override
  public final silver.compiler.extension.rewriting.PtraverseProdAnno updateAnnos(final Object[] annos) {
    // A unique node must not be copied. A null annos means no update, so the same node is
    // returned. Any other array must be empty, because this production has no annotations. In that
    // case a fresh node is built from the same origin and still-lazy children.
    assert(!(isUnique));
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new silver.compiler.extension.rewriting.PtraverseProdAnno(origin, this.childTraverse, this.child_n, this.childLParen, this.child_anns, this.childRParen);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_4";
    case 1:
      return "n";
    case 2:
      return "_G_2";
    case 3:
      return "anns";
    case 4:
      return "_G_0";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the name (1) and annotation list (3) are nonterminals that can be decorated; the three
    // tokens and any out-of-range index report false.
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return true;
    case 4:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so asking for a child forces and caches it; use getChildLazy
    // to avoid forcing.
    switch (index) {
    case 0:
      return this.getChild__G_4();
    case 1:
      return this.getChild_n();
    case 2:
      return this.getChild__G_2();
    case 3:
      return this.getChild_anns();
    case 4:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field unchanged, which may still be an unevaluated thunk.
    switch (index) {
    case 0:
      return this.childTraverse;
    case 1:
      return this.child_n;
    case 2:
      return this.childLParen;
    case 3:
      return this.child_anns;
    case 4:
      return this.childRParen;
    default:
      return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // Decoration sites point into the forward. This node's child 1 is the forward's child 1. This
    // node's child 3 sits at forward index 5, because evalForward inserts an empty argument list
    // at 3 and a comma at 4 before it.
    switch (index) {
    case 1:
      return context -> {
        return context.forward().childDecorated(1);};
    case 3:
      return context -> {
        return context.forward().childDecorated(5);};
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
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
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.rewriting.PtraverseProdAnno(origin, this.childTraverse, context.childUndecoratedLazy(1), this.childLParen, context.childUndecoratedLazy(3), this.childRParen);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node) (new silver.compiler.extension.rewriting.PtraverseProdExprAnno(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));}}), context.childAsIsLazy(2), new silver.compiler.definition.core.PemptyAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.compiler.definition.core.NAnnoAppExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));}}), context.childAsIsLazy(4))).duplicateForForwarding(context.getNode(), "Rewriting.sv:81:14");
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
  public final String getNameOfLocalAttr(final int l_index) {
    return occurs_local[l_index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:rewriting:traverseProdAnno";
  }

  @Override
  public silver.compiler.definition.core.NExpr duplicate(final common.Node redEx, final common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if (redEx != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redEx, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.rewriting.PtraverseProdAnno(oi, this.isUnique, this.childTraverse, this.getChild_n().duplicate(null, notes), this.childLParen, this.getChild_anns().duplicate(null, notes), this.childRParen);
  }

  @Override
  public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new silver.compiler.extension.rewriting.PtraverseProdAnno(oi, this.isUnique, this.childTraverse, this.child_n, this.childLParen, this.child_anns, this.childRParen);
  }

  @Override
  public final common.TypeRep getType() {
    // The production builds an Expr, so the type is always that base type and not this
    // production's own class.
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() { }

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.rewriting.PtraverseProdAnno> {
    /**
     * Checks in order that the requested type unifies with Expr, that exactly 5 child ASTs are
     * given, and that no annotations are given. Then each child is reified against its declared
     * type. A failure there is rethrown tagged with the production name, the child name, the child
     * count and the child index, so the failing child can be located.
     */
    public PtraverseProdAnno reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // For example, asking for a Type here fails because Type and Expr do not unify, before any
      // child is looked at.
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdAnno AST."); }
      if (childASTs.length != 5) { throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdAnno expected 5 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdAnno expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      Object cTraverse = null;
      try { cTraverse = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "_G_4", 5, 0, e); }
      Object c_n = null;
      try { c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "n", 5, 1, e); }
      Object cLParen = null;
      try { cLParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "_G_2", 5, 2, e); }
      Object c_anns = null;
      try { c_anns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[3]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "anns", 5, 3, e); }
      Object cRParen = null;
      try { cRParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[4]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "_G_0", 5, 4, e); }

      // The origin marks the node as produced by reification, carrying the source AST and rules.
      return new silver.compiler.extension.rewriting.PtraverseProdAnno(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cTraverse, c_n, cLParen, c_anns, cRParen);
    }

    @Override
    public PtraverseProdAnno constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cTraverse = children[counter];
      counter = counter + 1;
      final Object c_n = children[counter];
      counter = counter + 1;
      final Object cLParen = children[counter];
      counter = counter + 1;
      final Object c_anns = children[counter];
      counter = counter + 1;
      final Object cRParen = children[counter];
      counter = counter + 1;
      counter = 0;
      return new silver.compiler.extension.rewriting.PtraverseProdAnno(cTraverse, c_n, cLParen, c_anns, cRParen);
    }

    public String getName() {
      return "silver:compiler:extension:rewriting:traverseProdAnno";
    }

    /**
     * Ties this production to the Expr nonterminal's runtime type information.
     */
    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: Expr built from the five child types in constructor order.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
    }

    /**
     * Five children and zero annotations, in line with the checks in reify.
     */
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PtraverseProdAnno.occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the same shared static table the node instances use, so changes made through it are
     * visible to every instance.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return PtraverseProdAnno.childInheritedAttributes;
    }
  }

  /**
   * Single shared Prodleton instance returned by getProdleton for runtime type lookups.
   */
  public static final RTTIManager.Prodleton<PtraverseProdAnno> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.rewriting.PtraverseProdAnno> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Origin comes from the calling context; the node is never unique. The children must be in
     * index order 0 through 4.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.rewriting.PtraverseProdAnno(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    public final common.AppTypeRep getType() {
      // Expressed in curried form. A 5-argument function type is applied in turn to Traverse_t,
      // QName, LParen_t, AnnoAppExprs and RParen_t, and finally to the Expr result, giving six
      // nested applications.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:extension:rewriting:traverseProdAnno";
    }
  }

  /**
   * Shared factory through which callers build this production without naming the class.
   */
  public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
