/*
 * Defines one AGDcl production whose ten children are keyword tokens, a Name `a`, a StrategyExpr_c
 * `e` and a QNames list `qs`. It has one equation of its own, unparse; every other attribute comes
 * from its forward. evalForward builds a PappendAGDcl that joins a PpartialStrategyAttributeDcl,
 * which reuses children 0 to 5 and 9, with occurs declarations that PmakeOccursDclsHelp builds
 * from the name and the qnames attribute of `qs`. Children are held as possibly unevaluated
 * objects and forced on first access. Shared static tables keyed by attribute index hold the
 * equations, and the Factory and Prodleton classes build instances from argument arrays or reified
 * ASTs.
 */
package silver.compiler.extension.strategyattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.extension.strategyattr.NStrategyExpr_c;
import silver.compiler.extension.strategyattr.PpartialStrategyAttributeDcl;
import silver.compiler.extension.strategyattr.TPartial_kwd;
import silver.compiler.extension.strategyattr.TStrategy_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Subclass of NAGDcl, so an instance can stand anywhere an AGDcl is expected; apart from the
 * cached child fields, an instance is not changed after construction.
 */
public final class PpartialStrategyAttributeDclMultiple extends NAGDcl {

/**
 * Child positions 0 to 9. They must agree with childNames, the getNameOfChild and getChild
 * switches, and the order of the children array in Factory.invoke and constructDirect.
 */
public static final int i__G_9 = 0;
public static final int i__G_8 = 1;
public static final int i__G_7 = 2;
public static final int i_a = 3;
public static final int i__G_5 = 4;
public static final int i_e = 5;
public static final int i__G_3 = 6;
public static final int i__G_2 = 7;
public static final int i_qs = 8;
public static final int i__G_0 = 9;

  /**
   * Position k holds the name of child k. getNameOfChild returns the same strings, so both must
   * change together.
   */
  public static final String[] childNames = new String[]{"_G_9", "_G_8", "_G_7", "a", "_G_5", "e", "_G_3", "_G_2", "qs", "_G_0"};
  /**
   * Only positions 3, 5 and 8 carry a nonterminal type name; token children are null here, which
   * matches isChildDecorable.
   */
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, null, "silver:compiler:extension:convenience:QNames", null};
  /**
   * Local attribute count taken from the shared Init registry; it sizes every per-local array
   * below, and getNumberOfLocalAttrs reports it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_convenience_partialStrategyAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAGDcl's synthesized attribute numbers and shared by all instances. This file fills
   * only the unparse slot, in initProductionAttributeDefinitions; getSynthesized returns null for
   * any slot left unset.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child. The static block below gives rows only to the decorable children 3, 5 and
   * 8, so token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  // inherited attributes on local trees
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, sized by NAGDcl's inherited attribute count
   * and returned by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by the inherited attribute count of that child's own nonterminal, so an
    // index valid for Name may not be valid for QNames.
    childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[8] = new Lazy[NQNames.num_inh_attrs];
  }

  /**
   * Stores each child exactly as passed, whether a finished value or a thunk; nothing is evaluated
   * here, so construction never fails on a bad child.
   */
  public PpartialStrategyAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_partialKwd, final Object c_strategyKwd, final Object c_attributeKwd, final Object c_a, final Object c_equalT, final Object c_e, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semiT) {
    super(origin, isUniqueInvocation);
    this.child_partialKwd = c_partialKwd;
    this.child_strategyKwd = c_strategyKwd;
    this.child_attributeKwd = c_attributeKwd;
    this.child_a = c_a;
    this.child_equalT = c_equalT;
    this.child_e = c_e;
    this.child_occursKwd = c_occursKwd;
    this.child_onKwd = c_onKwd;
    this.child_qs = c_qs;
    this.child_semiT = c_semiT;
  }
  /**
   * Shorthand that fixes isUniqueInvocation to false.
   */
  public PpartialStrategyAttributeDclMultiple(final NOriginInfo origin, final Object c_partialKwd, final Object c_strategyKwd, final Object c_attributeKwd, final Object c_a, final Object c_equalT, final Object c_e, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semiT) { this(origin, false, c_partialKwd, c_strategyKwd, c_attributeKwd, c_a, c_equalT, c_e, c_occursKwd, c_onKwd, c_qs, c_semiT); }
  /**
   * Shorthand with a null origin.
   */
  public PpartialStrategyAttributeDclMultiple(final boolean isUniqueInvocation, final Object c_partialKwd, final Object c_strategyKwd, final Object c_attributeKwd, final Object c_a, final Object c_equalT, final Object c_e, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semiT) { this(null, isUniqueInvocation, c_partialKwd, c_strategyKwd, c_attributeKwd, c_a, c_equalT, c_e, c_occursKwd, c_onKwd, c_qs, c_semiT); }
  /**
   * Shorthand with a null origin and isUniqueInvocation false; Prodleton.constructDirect uses it.
   */
  public PpartialStrategyAttributeDclMultiple(final Object c_partialKwd, final Object c_strategyKwd, final Object c_attributeKwd, final Object c_a, final Object c_equalT, final Object c_e, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semiT) { this(null, c_partialKwd, c_strategyKwd, c_attributeKwd, c_a, c_equalT, c_e, c_occursKwd, c_onKwd, c_qs, c_semiT); }




  private Object child_partialKwd;
  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls skip the
   * forcing. If the value is not a TPartial_kwd, the cast throws ClassCastException. All ten
   * getters below follow this pattern.
   */
  public final TPartial_kwd getChild__G_9() {
    TPartial_kwd result = (TPartial_kwd) Util.demand(child_partialKwd);
    child_partialKwd = result;
    return result;
  }

  private Object child_strategyKwd;
  public final TStrategy_kwd getChild__G_8() {
    TStrategy_kwd result = (TStrategy_kwd) Util.demand(child_strategyKwd);
    child_strategyKwd = result;
    return result;
  }

  private Object child_attributeKwd;
  public final TAttribute_kwd getChild__G_7() {
    TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
  }

  private Object child_a;
  public final NName getChild_a() {
    NName result = (NName) Util.demand(child_a);
    child_a = result;
    return result;
  }

  private Object child_equalT;
  public final TEqual_t getChild__G_5() {
    TEqual_t result = (TEqual_t) Util.demand(child_equalT);
    child_equalT = result;
    return result;
  }

  private Object child_e;
  public final NStrategyExpr_c getChild_e() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_e);
    child_e = result;
    return result;
  }

  private Object child_occursKwd;
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occursKwd);
    child_occursKwd = result;
    return result;
  }

  private Object child_onKwd;
  public final TOn_kwd getChild__G_2() {
    TOn_kwd result = (TOn_kwd) Util.demand(child_onKwd);
    child_onKwd = result;
    return result;
  }

  private Object child_qs;
  public final NQNames getChild_qs() {
    NQNames result = (NQNames) Util.demand(child_qs);
    child_qs = result;
    return result;
  }

  private Object child_semiT;
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(child_semiT);
    child_semiT = result;
    return result;
  }

  /**
   * This production has no annotations, so a null array returns this instance unchanged. Otherwise
   * it rebuilds with the same unforced children and origin, but through the constructor that sets
   * isUniqueInvocation false; the asserts only run when assertions are enabled.
   */
  @Override public final PpartialStrategyAttributeDclMultiple updateAnnos(final Object[] newAnnotations) {
    assert !isUnique;
    if (newAnnotations == null) return this;
    assert newAnnotations.length == 0;
    return new PpartialStrategyAttributeDclMultiple(this.origin, this.child_partialKwd, this.child_strategyKwd, this.child_attributeKwd, this.child_a, this.child_equalT, this.child_e, this.child_occursKwd, this.child_onKwd, this.child_qs, this.child_semiT);
     }

  /**
   * Returns null for any index outside 0 to 9 rather than throwing.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "_G_9";
    case 1: return "_G_8";
    case 2: return "_G_7";
    case 3: return "a";
    case 4: return "_G_5";
    case 5: return "e";
    case 6: return "_G_3";
    case 7: return "_G_2";
    case 8: return "qs";
    case 9: return "_G_0";
    default: return null;
    }
  }
  /**
   * True only for the nonterminal children a, e and qs; tokens are never decorated.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    case 7: return false;
    case 8: return true;
    case 9: return false;
    default: return false;
    }
  }
  /**
   * Forces the child through its typed getter, so a thunk is evaluated and cached as a side
   * effect.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild__G_9();
    case 1: return getChild__G_8();
    case 2: return getChild__G_7();
    case 3: return getChild_a();
    case 4: return getChild__G_5();
    case 5: return getChild_e();
    case 6: return getChild__G_3();
    case 7: return getChild__G_2();
    case 8: return getChild_qs();
    case 9: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns the raw stored object, which may still be an unforced thunk; evalUndecorate and
   * updateOriginInfo rely on this to avoid evaluation.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_partialKwd;
    case 1: return child_strategyKwd;
    case 2: return child_attributeKwd;
    case 3: return child_a;
    case 4: return child_equalT;
    case 5: return child_e;
    case 6: return child_occursKwd;
    case 7: return child_onKwd;
    case 8: return child_qs;
    case 9: return child_semiT;
    default: return null;
    }
  }

  /**
   * Children a and e are decorated inside the forward instead of here. For either of them the site
   * resolves as forward (the PappendAGDcl), then its child 0 (the PpartialStrategyAttributeDcl),
   * then that node's child 3 or 5. Child qs has no site, so the result is null and qs is decorated
   * on this node.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    case 3: return new Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(3);
      }
    };
    case 5: return new Lazy() {
      @Override
      public Object eval(final DecoratedNode context) {
        return context.forward().childDecorated(0).childDecorated(5);
      }
    };
    default: return null;
  }
  }

  /**
   * Must stay equal to the ten children declared above and to Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 10;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public static final RTTIManager.Prodleton<PpartialStrategyAttributeDclMultiple> prodleton;

  /**
   * Tokens are reused as stored, while children 3, 5 and 8 are replaced by their undecorated forms
   * taken lazily from the decorated context.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpartialStrategyAttributeDclMultiple(this.origin, this.child_partialKwd, this.child_strategyKwd, this.child_attributeKwd, context.childUndecoratedLazy(3), this.child_equalT, context.childUndecoratedLazy(5), this.child_occursKwd, this.child_onKwd, context.childUndecoratedLazy(8), this.child_semiT);
  }

  /**
   * Always true, so attributes without an equation in this file are answered by the tree
   * evalForward builds.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward lazily. Tokens 0, 1, 2, 4 and 9 pass through as they are. Children 3 and 5
   * are passed as DecorationSiteWrapper around this node's decorated children, which is why
   * getChildDecSite points back into the forward. Tokens 6 and 7 are dropped. The occurs list is
   * built from an undecorated copy of the name in a PqNameWithTL with no type list, plus the
   * qnames attribute of child 8. For a name foo, the forward is the partial declaration for foo
   * appended to the occurs declarations made for foo from qs. duplicateForForwarding records this
   * node as the forward's redex.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
      return
        (Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,

        new PpartialStrategyAttributeDcl(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
          context.childAsIsLazy(0),
          context.childAsIsLazy(1),
          context.childAsIsLazy(2),
          new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3)); } }),
          context.childAsIsLazy(4),
          new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NStrategyExpr_c.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)); } }),
          context.childAsIsLazy(9)
        ),

        new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), new PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); } })
      ).duplicateForForwarding(context.getNode(), "Convenience.sv:16:4");
  }

  /**
   * Shared table of inherited equations that this node supplies to its forward.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Looks up a shared per-local flag; an index outside 0 to num_local_attrs - 1 throws
   * ArrayIndexOutOfBoundsException, and the same holds for the local lookups below.
   */
  @Override
  public boolean getLocalIsForward(final int localKey) {
    return localIsForward[localKey];
  }
  @Override
  public boolean isLocalDecorable(final int localKey) {
    return localDecorable[localKey];
  }
  @Override
  public Lazy getLocal(final int localKey) {
    return localAttributes[localKey];
  }
  @Override
  public Lazy getLocalDecSite(final int localKey) {
    return localDecSites[localKey];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads the local name table occurs_local, which this file sizes but does not fill.
   */
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple";
  }
  /**
   * With a redex, the origin records both this node and the redex; otherwise it records only this
   * node. Decorable children are duplicated recursively with a null redex and forced first through
   * their getters, while token children are shared as stored.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell pp) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, pp, true, pp, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, pp, OriginsUtil.SET_AT_NEW_OIT);

    return new PpartialStrategyAttributeDclMultiple(oi, this.isUnique, this.child_partialKwd, this.child_strategyKwd, this.child_attributeKwd, this.getChild_a().duplicate(null, pp), this.child_equalT, this.getChild_e().duplicate(null, pp), this.child_occursKwd, this.child_onKwd, this.getChild_qs().duplicate(null, pp), this.child_semiT);
  }
  /**
   * Copies every child unforced and keeps isUnique, changing only the origin.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PpartialStrategyAttributeDclMultiple(newOriginInfo, this.isUnique, this.child_partialKwd, this.child_strategyKwd, this.child_attributeKwd, this.child_a, this.child_equalT, this.child_e, this.child_occursKwd, this.child_onKwd, this.child_qs, this.child_semiT);
  }
  /**
   * Always AGDcl; this production has no type parameters.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
  * Initializes the attribute equations for the production.
  */
  static void initProductionAttributeDefinitions() {
    // Builds the unparse string as a right-nested chain of Semigroup String appends, each tail
    // wrapped in a Thunk so that later parts are computed only when demanded. The order is
    // "partial strategy attribute ", the name attribute of child 3, " occurs on ", the unparse of
    // child 8, then ";". For name foo and qs unparsing to X, the result is "partial strategy
    // attribute foo occurs on X;". Child e does not appear.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("partial strategy attribute "), new Thunk(new Thunk.Evaluable<Object>() { // lazy app
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() { // lazy app
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() { // lazy app
                    @Override
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
                    }
                  })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      // Reports a fixed source span attached to this equation definition, not the location of any
      // particular node.
      @Override
      public final NLocation getSourceLocation() {
        return
             new Ploc(
               new StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"),
               14, 2, 14, 94, 539, 631);
      }

    };
  }

  /**
   * Single shared Factory, so no instance is needed to build nodes by function application.
   */
  public static final Factory factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() { }

    /**
     * Expects at least ten children in the order of the index constants and ignores annotations.
     * The origin comes from the caller's context, and isUniqueInvocation is false.
     */
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpartialStrategyAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
    }

    /**
     * Curried function type: FunctionTypeRep of arity ten, applied one at a time to the ten child
     * types from Partial_kwd to Semi_t, then to the result type AGDcl.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10,new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple";
    }
  }

  /**
   * Runtime type descriptor that rebuilds this production from a generic AST and creates it
   * directly from argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpartialStrategyAttributeDclMultiple> {
    public Prodleton() { }

    @Override
    public PpartialStrategyAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep rt, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(rt, givenType)) {
        throw new SilverError("reify is constructing " + rt.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple AST.");
      }
      if (childASTs.length != 10) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple expected 10 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnoNames = new String[]{};
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }

      // Filled one by one below; a failing child stops the method before any later child is
      // reified.
      Object c_partialKwd = null;
      Object c_strategyKwd = null;
      Object c_attributeKwd = null;
      Object c_a = null;
      Object c_equalT = null;
      Object c_e = null;
      Object c_occursKwd = null;
      Object c_onKwd = null;
      Object c_qs = null;
      Object c_semiT = null;

      // Each child is reified against its declared type. A SilverException is rewrapped as
      // ChildReifyTraceException carrying the production name, the child name, the total of ten
      // and the child index, so the failing child can be located.
      try {
        c_partialKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_9", 10, 0, e);
      }

      try {
        c_strategyKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_8", 10, 1, e);
      }

      try {
        c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_7", 10, 2, e);
      }

      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "a", 10, 3, e);
      }

      try {
        c_equalT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_5", 10, 4, e);
      }

      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "e", 10, 5, e);
      }

      try {
        c_occursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_3", 10, 6, e);
      }

      try {
        c_onKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_2", 10, 7, e);
      }

      try {
        c_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[8]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "qs", 10, 8, e);
      }

      try {
        c_semiT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple", "_G_0", 10, 9, e);
      }

      // The origin records the source AST and marks the node as produced by reification rather
      // than by normal construction.
      return new PpartialStrategyAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_partialKwd, c_strategyKwd, c_attributeKwd, c_a, c_equalT, c_e, c_occursKwd, c_onKwd, c_qs, c_semiT);
    }

    /**
     * Reads children 0 to 9 in sequence without type checks and ignores annotations; the node gets
     * a null origin and isUniqueInvocation false through the ten-argument constructor.
     */
    @Override
    public PpartialStrategyAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
        int counter = 0;
         Object c_partialKwd = children[counter];
        counter++;
         Object c_strategyKwd = children[counter];
        counter++;
         Object c_attributeKwd = children[counter];
        counter++;
         Object c_a = children[counter];
        counter++;
         Object c_equalT = children[counter];
        counter++;
         Object c_e = children[counter];
        counter++;
         Object c_occursKwd = children[counter];
        counter++;
         Object c_onKwd = children[counter];
        counter++;
         Object c_qs = children[counter];
        counter++;
         Object c_semiT = children[counter];
        counter++;
        counter = 0;

      return new PpartialStrategyAttributeDclMultiple(c_partialKwd, c_strategyKwd, c_attributeKwd, c_a, c_equalT, c_e, c_occursKwd, c_onKwd, c_qs, c_semiT);

    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:convenience:partialStrategyAttributeDclMultiple";
    }

    /**
     * Links this production to the shared AGDcl nonterminal descriptor.
     */
    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Readable signature listing the result type and then the ten child types, in the same order
     * the Factory type uses.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Partial_kwd silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must match childASTs.length as checked in reify.
     */
    @Override
    public int getChildCount() {
      return 10;
    }

    /**
     * Zero, consistent with the empty expectedAnnoNames in reify.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    /**
     * Exposes the same shared table the node instances use, not a copy.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Returns the single Prodleton created in the static block below.
   */
  @Override
  public RTTIManager.Prodleton<PpartialStrategyAttributeDclMultiple> getProdleton() {
    return prodleton;
  }

  static {
    // Created once at class initialization, so the prodleton field is never null once the class is
    // loaded.
    prodleton = new Prodleton();
  }
}
