/*
 * Represents one parsed "onceTopDown ( s )" strategy expression: its unparse attribute rebuilds
 * the text around the inner expression's unparse, and its ast attribute wraps the inner
 * expression's ast in a PonceTopDown node. The two terminal children and the inner expression are
 * held as possibly-lazy values, and each getter forces its value once and caches it. Attribute
 * equations live in static tables shared by every instance, which
 * initProductionAttributeDefinitions fills, so it must run before any node is decorated. The
 * nested Prodleton rebuilds nodes from reflected ASTs or positional arrays, and the nested Factory
 * builds them from an origin context plus a child array.
 */
package silver.compiler.extension.strategyattr;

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
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 extends NStrategyExpr_c {

  /**
   * Child slot indices, in the order the children appear in the text; i_s (slot 2) is the only one
   * the attribute equations read.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  /**
   * Indexed by the slot constants above, so childNames[i_s] is "s"; getNameOfChild returns the
   * same strings by switch.
   */
  public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
  /**
   * Only slot 2 has a nonterminal type name; the null entries mark the terminal children, which
   * are never decorated.
   */
  public static final String[] childTypes = new String[] {null, null,
      "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  /**
   * Local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances of this production and indexed by the Init attribute slots; entries
   * stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child slot; only slot 2 gets an inner array, so lookups for the terminal
   * slots return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A value of -1 for each of the four children.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field starts as whatever the constructor received, possibly an unevaluated thunk, and is
   * overwritten with the forced value by its getter.
   */
  private java.lang.Object onceTopDown;
  private java.lang.Object lParen;
  private java.lang.Object strategy;
  private java.lang.Object rParen;

  /**
   * Primary constructor; every other constructor, updateOriginInfo and duplicate end up here, and
   * it stores the four children without forcing them.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final java.lang.Object a_onceTopDown,
      final java.lang.Object a_lParen,
      final java.lang.Object a_strategy,
      final java.lang.Object a_rParen) {
    super(origin, isUniqueInvocation);

    this.onceTopDown = a_onceTopDown;
    this.lParen = a_lParen;
    this.strategy = a_strategy;
    this.rParen = a_rParen;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(
      final NOriginInfo origin,
      final java.lang.Object a_onceTopDown,
      final java.lang.Object a_lParen,
      final java.lang.Object a_strategy,
      final java.lang.Object a_rParen) {
    this(origin, false, a_onceTopDown, a_lParen, a_strategy, a_rParen);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(
      final boolean isUniqueInvocation,
      final java.lang.Object a_onceTopDown,
      final java.lang.Object a_lParen,
      final java.lang.Object a_strategy,
      final java.lang.Object a_rParen) {
    this(null, isUniqueInvocation, a_onceTopDown, a_lParen, a_strategy, a_rParen);
  }

  /**
   * Delegates through the origin-taking constructor, so the node gets a null origin and
   * isUniqueInvocation false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(
      final java.lang.Object a_onceTopDown,
      final java.lang.Object a_lParen,
      final java.lang.Object a_strategy,
      final java.lang.Object a_rParen) {
    this(null, a_onceTopDown, a_lParen, a_strategy, a_rParen);
  }

  /**
   * Forces the stored value with common.Util.demand, casts it, and writes it back so later calls
   * skip the demand; a value of another type fails at the cast.
   */
  public final silver.compiler.extension.strategyattr.TOnceTopDown_t getChild__G_3() {
    final silver.compiler.extension.strategyattr.TOnceTopDown_t result =
        (silver.compiler.extension.strategyattr.TOnceTopDown_t) common.Util.demand(this.onceTopDown);
    this.onceTopDown = result;
    return result;
  }

  public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
    final silver.compiler.definition.core.TLParen_t result =
        (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.lParen);
    this.lParen = result;
    return result;
  }

  /**
   * Same force-and-cache pattern for the nonterminal child; duplicate calls this, so duplicating
   * forces the inner expression.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
    final silver.compiler.extension.strategyattr.NStrategyExpr_c result =
        (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(this.strategy);
    this.strategy = result;
    return result;
  }

  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    final silver.compiler.definition.core.TRParen_t result =
        (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.rParen);
    this.rParen = result;
    return result;
  }

  /**
   * A null array means nothing changes and the same node is returned. The production has no
   * annotations, so any non-null array must be empty; the copy keeps the origin and the four
   * stored children, and the shorter constructor sets isUniqueInvocation to false.
   */
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 updateAnnos(final Object[] newAnnos) {
    assert !this.isUnique;
    if (newAnnos == null) {
      return this;
    }
    assert newAnnos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(this.origin, this.onceTopDown, this.lParen, this.strategy,
        this.rParen);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_3";
    case 1:
      return "_G_2";
    case 2:
      return "s";
    case 3:
      return "_G_0";
    default:
      return null;
    }
  }

  /**
   * Only slot 2 is decorable, matching the single non-null entry in childTypes; any out-of-range
   * index also gives false.
   */
  @Override
  public boolean isChildDecorable(final int index) {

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
   * Forces the child through its getter, which caches it; indices outside 0..3 give null.
   */
  @Override
  public java.lang.Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_3();
    case 1:
      return this.getChild__G_2();
    case 2:
      return this.getChild_s();
    case 3:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field as-is, so an unforced thunk stays unforced; this is what lets
   * updateOriginInfo and the copy paths avoid evaluation.
   */
  @Override
  public java.lang.Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.onceTopDown;
    case 1:
      return this.lParen;
    case 2:
      return this.strategy;
    case 3:
      return this.rParen;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site here: every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Reads the shared table; an index with no equation for this production yields null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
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

  /**
   * Rebuilds the node with the inner expression taken back in its undecorated form from the
   * decorated context, while the terminal children are reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(this.origin, this.onceTopDown, this.lParen,
        context.childUndecoratedLazy(i_s), this.rParen);
  }

  /**
   * hasForward returns false, so evalForward is never expected to be reached; if it is, it throws
   * an internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError(
        "Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 "
            + "erroneously claimed to forward");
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
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0";
  }

  /**
   * The new origin records this node as its source, plus the redex when one is given. Only the
   * inner expression is deep-copied, and always with a null redex; the terminal children are
   * shared with the original.
   */
  @Override
  public silver.compiler.extension.strategyattr.NStrategyExpr_c duplicate(final Node redex,
      final ConsCell newprofilingnotes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, newprofilingnotes, (boolean) true,
          newprofilingnotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, (boolean) true, newprofilingnotes,
          OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(oi, this.isUnique, this.onceTopDown, this.lParen,
        this.getChild_s().duplicate(null, newprofilingnotes), this.rParen);
  }

  /**
   * Copies the node with a new origin, keeping isUnique and passing the raw child fields so
   * nothing is forced.
   */
  @Override
  public silver.compiler.extension.strategyattr.NStrategyExpr_c updateOriginInfo(
      final NOriginInfo newOriginInfo) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(newOriginInfo, this.isUnique, this.onceTopDown, this.lParen,
        this.strategy, this.rParen);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep(
        "silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  /**
   * Assigns the unparse and ast equations and the inherited equation for child s into the static
   * tables; until this has run, decorating a node finds null entries.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Concatenates the literal prefix, the child's unparse and ")": a child that unparses
            // to "fail" gives "onceTopDown(fail)".
            return new common.StringCatter(new common.StringCatter("onceTopDown("),
                new common.StringCatter(
                    (common.StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                    new common.StringCatter(")")));
          }

          @Override
          public final NLocation getSourceLocation() {
            // Source span of this equation: the line and column range plus the character offsets.
            return new Ploc(
                new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                217, 2, 217, 45, 7470, 7513);
          }
        };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Builds the abstract node with a fresh construction origin and false for uniqueness.
            // It passes the child's ast and this node's own inherited givenGenName as lazy values,
            // so neither is computed until PonceTopDown needs it.
            return new PonceTopDown(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin((boolean) true),
                false,
                context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                218, 2, 218, 57, 7516, 7571);
          }
        };
    // Child s gets a givenGenName made from this node's givenGenName with "_onceTopDown_arg"
    // appended; for an inherited "foo" the child sees "foo_onceTopDown_arg".
    childInheritedAttributes[2][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The append comes from the String Semigroup instance, called with an origin context
            // built from this node and the parent's value passed lazily.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                new Object[] {context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                    new common.StringCatter("_onceTopDown_arg")},
                null);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                219, 2, 219, 58, 7574, 7630);
          }
        };
  }

  // Prodleton

  public static final class Prodleton
      extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0> {

    public Prodleton() {
    }

    /**
     * The production signature: a StrategyExpr_c built from OnceTopDown_t, LParen_t,
     * StrategyExpr_c and RParen_t in that order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0.childInheritedAttributes;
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

    /**
     * Checks run in a fixed order: result type, then child count, then annotation names. After
     * those pass, the four children are reified one by one, and the node is built with an origin
     * marked as coming from reification.
     */
    @Override
    public silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 reify(final NAST origAST,
        final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType =
          new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // Fails when the requested type cannot unify with StrategyExpr_c, for example when a caller
      // asks this production's AST to be reified as a terminal type.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString() + ", but found "
                + givenType.toString()
                + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 AST.");
      }

      // Exactly four child ASTs are accepted; three or five raise an error naming the count
      // received.
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 expected 4 child(ren), but got "
                + childASTs.length + ".");
      }

      // The expected list is empty, so any non-empty annotation list fails this comparison.
      String[] expectedAnnotationNames = new String[] {
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 expected "
                + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is reified inside its own try block, so a failure is rethrown as a
      // ChildReifyTraceException carrying the child name, the total of 4 and that child's index.
      Object c_onceTopDown = null;
      try {
        c_onceTopDown = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:extension:strategyattr:OnceTopDown_t"),
            childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0",
            "_G_3", 4, 0, e);
      }
      Object c_lParen = null;
      try {
        c_lParen = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:core:LParen_t"),
            childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0",
            "_G_2", 4, 1, e);
      }
      Object c_strategy = null;
      try {
        c_strategy = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:extension:strategyattr:StrategyExpr_c"),
            childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0",
            "s", 4, 2, e);
      }
      Object c_rParen = null;
      try {
        c_rParen = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:core:RParen_t"),
            childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0",
            "_G_0", 4, 3, e);
      }
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(
          new PoriginOriginInfo(origAST, (boolean) true, rules,
              OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_onceTopDown, c_lParen, c_strategy, c_rParen);
    }

    /**
     * Reads the four children positionally from a_childValues and ignores a_annoValues. The node
     * is built with a null origin and isUniqueInvocation false, and an array shorter than four
     * throws when it is indexed.
     */
    @Override
    public silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 constructDirect(
        final Object[] a_childValues, final Object[] a_annoValues) {
      int iCh = 0;
      final java.lang.Object c_onceTopDown = a_childValues[iCh];
      iCh = iCh + 1;
      final java.lang.Object c_lParen = a_childValues[iCh];
      iCh = iCh + 1;
      final java.lang.Object c_strategy = a_childValues[iCh];
      iCh = iCh + 1;
      final java.lang.Object c_rParen = a_childValues[iCh];
      iCh = iCh + 1;

      iCh = 0;

      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(c_onceTopDown, c_lParen, c_strategy, c_rParen);
    }

    @Override
    public RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr_c> getNonterminalton() {
      return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0> getProdleton() {
    return prodleton;
  }

  /**
   * One Prodleton instance serves every node of this production through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0> prodleton =
      new Prodleton();

  /**
   * Shared factory that builds this production as a StrategyExpr_c.
   */
  public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> factory = new Factory();

  // Factory

  public static final class Factory
      extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> {

    public Factory() {
    }

    /**
     * The origin comes from originCtx as a new construction origin, uniqueness is false,
     * children[0..3] go in text order, and annotations are ignored.
     */
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final java.lang.Object[] children,
        final java.lang.Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(originCtx.makeNewConstructionOrigin((boolean) true), false, children[0],
          children[1], children[2], children[3]);
    }

    /**
     * Curried type: a four-argument function type applied one step at a time to each child type in
     * order, then to the result type StrategyExpr_c.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(
                      new AppTypeRep(
                          new FunctionTypeRep(4, new String[] {}),
                          new BaseTypeRep("silver:compiler:extension:strategyattr:OnceTopDown_t")),
                      new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
                  new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
              new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
          new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0";
    }
  }
}
