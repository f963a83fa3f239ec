/*
 * Implements the `some` rewrite strategy as a tree node with one child strategy, `s`. The child is
 * kept as a possibly lazy `Object` until `getChild_s` forces it and caches the result.
 * `initProductionAttributeDefinitions` fills the static attribute tables, and decoration reads
 * them through the getters. `pp` wraps the child's document in `some(` and `)`. `result` decorates
 * a copy of the inherited `term` with `givenStrategy` set to a copy of `s`, then reads that copy's
 * `someResult`. `Prodleton` rebuilds nodes from reified ASTs, and `Factory` builds them when the
 * production is applied as a function.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production some
 */
public final class
Psome extends NStrategy {
  /**
   * Index of the only child; it selects the child's row in `childInheritedAttributes` and the
   * child in `childDecorated` calls.
   */
  public static final int i_s = 0;

  // Child Names
  public static final String[] childNames = new String[] {"s"};
  // Child Types
  public static final String[] childTypes = new String[] {"silver:rewrite:Strategy"};

  // Locals
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_some;
  // Occurs
  public static final String[] occurs_local = new String[num_local_attrs];
  // Initialized by initProductionAttributeDefinitions()
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
  /**
   * One row per child; the row for `s` has one slot per inherited attribute of Strategy, indexed
   * by the `Init` attribute indices.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static { childInheritedAttributes[i_s] = new common.Lazy[NStrategy.num_inh_attrs]; }
  /**
   * The local-attribute arrays are all sized by `num_local_attrs` and are indexed by the same
   * `Init` local keys.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  // Initialized by initProductionAttributeDefinitions()
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * The rows here start out null, yet `initProductionAttributeDefinitions` writes into the row for
   * the `term` local, so that row must already be allocated when the method runs.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  // Forward
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];

  // Local Forwards
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Indexes for local attribute context typevars
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Storage for children
  // CX Child:   s :: Strategy
  private Object child_s;
  /**
   * Single shared instance, also returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<Psome> prodleton = new Prodleton();
  public static final NodeFactory<NStrategy> factory = new Factory();

  /**
   * `origin` may be null, as the shorter overloads pass it. `c_s` may be an unevaluated thunk or a
   * finished Strategy, because it is stored as given.
   */
  public Psome(final NOriginInfo origin, final boolean isUnique, final Object c_s) {
    super(origin, isUnique);
    this.child_s = c_s;
  }

  public Psome(final NOriginInfo origin, final Object c_s) { this(origin, false, c_s); }
  public Psome(final boolean isUnique, final Object c_s) { this(null, isUnique, c_s); }
  public Psome(final Object c_s) { this(null, c_s); }

  /**
   * `demand` evaluates the child if it is still lazy, and the result is written back so later
   * calls skip that work. `getChild(0)` goes through here, while `getChildLazy` hands back the raw
   * field.
   */
  public final NStrategy getChild_s() {
    final NStrategy result = (NStrategy) common.Util.demand(child_s);
    child_s = result; 
    return result;
  }

  /**
   * The production has no annotations, so a null array returns this node unchanged and only an
   * empty array is accepted. The copy keeps the origin and the unforced child, but the
   * two-argument constructor sets `isUnique` to false.
   */
  @Override
  public final Psome updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new Psome(this.origin,
        this.child_s);
  }

  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "s";
    default : return null;
  }}
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
    default : return false;
  }}
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_s();
    default : return null;
  }}
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_s;
    default : return null;
  }}
  /**
   * The child has no decoration site, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) { switch (index) {
  default: return null;
  }}
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated node from a decorated one by taking the child's undecorated form
   * lazily from the context. The origin is kept and `isUnique` becomes false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Psome(origin,
      context.childUndecoratedLazy(i_s));
  }
  
  @Override
  public boolean hasForward() { return false; }
  /**
   * `hasForward` is false, so reaching this method indicates an internal inconsistency, and it
   * always throws.
   */
  @Override
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:rewrite:some erroneously claimed to forward"); }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  @Override
  public String getName() { return "silver:rewrite:some"; }

  /**
   * With a redex, the new origin records both this node and the redex; otherwise it records only
   * this node. The child is forced and duplicated with a null redex and the same notes, and
   * `isUnique` is carried over.
   */
  @Override
  public NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true,
          notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true,
          notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Psome(
         oi,
         this.isUnique,
         this.getChild_s().duplicate(null, notes));
  }

  /**
   * Unlike `duplicate`, this keeps the raw child field without forcing or copying it.
   */
  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new Psome(
         oi,
         this.isUnique,
         this.child_s);
  }

  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // Builds `Pcat(Pcat(text "some(", child pp), text ")")`. The child's document sits in a thunk,
    // so it is only computed when that part is demanded. For example, a child that prints as
    // `fail` yields `some(fail)`.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false,new Pcat(false,new Ptext(false,new common.StringCatter("some(")),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),null),new Object[]{context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_pp__ON__silver_rewrite_Strategy)},null);
          }
        })),new Ptext(false,new common.StringCatter(")")));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(70),Integer.valueOf(2),Integer.valueOf(70),Integer.valueOf(29),Integer.valueOf(1621),Integer.valueOf(1648)); }
    };
  
    // The `term` local is a copy of the inherited `term` AST, made through `attrAccessCopy`.
    // Decorating this copy lets this production give it its own `givenStrategy`.
    localAttributes[Init.silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(),null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(71),Integer.valueOf(2),Integer.valueOf(71),Integer.valueOf(29),Integer.valueOf(1651),Integer.valueOf(1678)); }
    };
  
    // Supplies `givenStrategy` to the `term` local. Child `s` is taken decorated, turned back into
    // a plain node, and duplicated under this node's origin context, so the AST receives a fresh
    // copy of `s` itself.
    localInheritedAttributes[Init.silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some][Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NStrategy) ((common.Tracked) context.<NStrategy>childDecorated(i_s).undecorate()).duplicate(new OriginContext(context.getNode(),null)));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(72),Integer.valueOf(2),Integer.valueOf(72),Integer.valueOf(26),Integer.valueOf(1681),Integer.valueOf(1705)); }
    };
  
    // Decorates the `term` local, which pulls `givenStrategy` from the table entry above, and
    // returns its `someResult`. The strategy's result is therefore whatever the AST computes for
    // `some` applied with `s`.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_rewrite_Strategy_sv_71_8_term__ON__silver_rewrite_some).<Object>synthesized(Init.silver_rewrite_someResult__ON__silver_core_AST);
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/rewrite/Strategy.sv"),Integer.valueOf(73),Integer.valueOf(2),Integer.valueOf(73),Integer.valueOf(31),Integer.valueOf(1708),Integer.valueOf(1737)); }
    };
  
  }

  /**
   * Rebuilds a `some` node from a reified AST. It checks the result type first, then the child
   * count, then the annotations, and reifies the single child last.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Psome> {
    @Override
    public Psome reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      // If, for example, `resultType` is a different nonterminal, unification fails and a
      // `SilverError` is thrown before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:some AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:some expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all causes an error that reports the
      // names it received.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:some expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_s = null;
      // A failure while reifying the child is rethrown with its context: the production name,
      // child `s`, one child in total and index 0.
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"),childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:some", "s", 1 , 0, e);
      }
      // The rebuilt node's origin points at the source AST and the rules used, marked as coming
      // from reification.
      return new Psome(new PoriginOriginInfo(origAST, true,
          rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_s);
    }
  
    /**
     * Takes `children[0]` as the child and ignores `annos`. The node is built with a null origin
     * and is not unique.
     */
    @Override
    public Psome constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter];
      ++counter;
      counter = 0;
      return new Psome(c_s);
    }
 
    @Override
    public String getName() { return "silver:rewrite:some"; }
  
    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }
    @Override
    public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= silver:rewrite:Strategy)"; }
  
    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return Psome.occurs_inh; }
  
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
  
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

   @Override
  public RTTIManager.Prodleton<Psome> getProdleton() { return prodleton; }
  /**
   * Builds `some` nodes when the production is called as a function value.
   */
  public static final class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each node gets a fresh construction origin from the caller's context, is never unique, and
      // takes `children[0]` as given; `annotations` are ignored.
      return new Psome(originCtx.makeNewConstructionOrigin(true),false, children[0]);
    }
    /**
     * Describes a one-argument function from Strategy to Strategy, the same shape as
     * `getTypeUnparse` in `Prodleton`.
     */
    @Override
    public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:rewrite:Strategy")),new BaseTypeRep("silver:rewrite:Strategy"));}
    @Override
    public final String toString() { return "silver:rewrite:some"; }
  }
}
