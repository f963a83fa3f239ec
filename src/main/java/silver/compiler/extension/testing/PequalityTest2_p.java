package silver.compiler.extension.testing;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for a ten-token equality test declaration. Its only decorable children are
 * value, expected, valueType and testSuite, and it forwards to an append of two local
 * declarations.
 */
public final class PequalityTest2_p extends NAGDcl {
  /**
   * Child indices follow the constructor's argument order. childNames, childTypes, getNameOfChild,
   * getChild, getChildLazy and childInhContextTypeVars must all use this same numbering.
   */
  public static final int i_kwd = 0;
  public static final int i__G_9 = 1;
  public static final int i_value = 2;
  public static final int i__G_7 = 3;
  public static final int i_expected = 4;
  public static final int i__G_5 = 5;
  public static final int i_valueType = 6;
  public static final int i__G_3 = 7;
  public static final int i_testSuite = 8;
  public static final int i__G_1 = 9;
  public static final int i__G_0 = 10;
  public static final String[] childNames =
      new String[] {
        "kwd",
        "_G_9",
        "value",
        "_G_7",
        "expected",
        "_G_5",
        "valueType",
        "_G_3",
        "testSuite",
        "_G_1",
        "_G_0"
      };
  /**
   * A null entry marks a token child, which carries no nonterminal type and is never decorated.
   */
  public static final String[] childTypes =
      new String[] {
        null,
        null,
        "silver:compiler:definition:core:Expr",
        null,
        "silver:compiler:definition:core:Expr",
        null,
        "silver:compiler:definition:type:syntax:TypeExpr",
        null,
        "silver:compiler:definition:core:Name",
        null,
        null
      };
  private Object child_kwd;
  private Object child__G_9;
  private Object child_value;
  private Object child__G_7;
  private Object child_expected;
  private Object child__G_5;
  private Object child_valueType;
  private Object child__G_3;
  private Object child_testSuite;
  private Object child__G_1;
  private Object child__G_0;
  public static final int num_local_attrs =
      silver.compiler.extension.testing.Init
          .count_local__ON__silver_compiler_extension_testing_equalityTest2_p;
  public static final String[] occurs_local =
      new String[PequalityTest2_p.num_local_attrs];
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One slot per child. Only the four decorable children get arrays in the static block, so token
   * indices stay null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];

  static {
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];

    childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];

    childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];

    childInheritedAttributes[8] = new Lazy[NName.num_inh_attrs];
  }

  public static final boolean[] localDecorable =
      new boolean[PequalityTest2_p.num_local_attrs];
  public static final Lazy[] localAttributes =
      new Lazy[PequalityTest2_p.num_local_attrs];
  public static final Lazy[] localDecSites =
      new Lazy[PequalityTest2_p.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PequalityTest2_p.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward =
      new boolean[PequalityTest2_p.num_local_attrs];
  /**
   * One entry per child, eleven in all, so its length must track getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars =
      new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars =
      new int[PequalityTest2_p.num_local_attrs];

  /**
   * Each getter forces the stored value, which may be a thunk, then writes the result back. Later
   * calls and getChildLazy then see the evaluated child, not the thunk.
   */
  public final TEqualityTest_t getChild_kwd() {
    TEqualityTest_t result = (TEqualityTest_t) Util.demand(this.child_kwd);
    this.child_kwd = result;
    return result;
  }

  public final TLParen_t getChild__G_9() {
    TLParen_t result = (TLParen_t) Util.demand(this.child__G_9);
    this.child__G_9 = result;
    return result;
  }

  public final NExpr getChild_value() {
    NExpr result = (NExpr) Util.demand(this.child_value);
    this.child_value = result;
    return result;
  }

  public final TComma_t getChild__G_7() {
    TComma_t result = (TComma_t) Util.demand(this.child__G_7);
    this.child__G_7 = result;
    return result;
  }

  public final NExpr getChild_expected() {
    NExpr result = (NExpr) Util.demand(this.child_expected);
    this.child_expected = result;
    return result;
  }

  public final TComma_t getChild__G_5() {
    TComma_t result = (TComma_t) Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }

  public final NTypeExpr getChild_valueType() {
    NTypeExpr result = (NTypeExpr) Util.demand(this.child_valueType);
    this.child_valueType = result;
    return result;
  }

  public final TComma_t getChild__G_3() {
    TComma_t result = (TComma_t) Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }

  public final NName getChild_testSuite() {
    NName result = (NName) Util.demand(this.child_testSuite);
    this.child_testSuite = result;
    return result;
  }

  public final TRParen_t getChild__G_1() {
    TRParen_t result = (TRParen_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }

  /**
   * Main constructor that every other overload chains into. Children are stored as passed, thunk
   * or value, and are forced only by the getters.
   */
  public PequalityTest2_p(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object c_kwd,
      final Object c_lparen,
      final Object c_value,
      final Object c_comma1,
      final Object c_expected,
      final Object c_comma2,
      final Object c_valueType,
      final Object c_comma3,
      final Object c_testSuite,
      final Object c_rparen,
      final Object c_semi) {
    super(origin, isUniqueInvocation);

    this.child_kwd = c_kwd;
    this.child__G_9 = c_lparen;
    this.child_value = c_value;
    this.child__G_7 = c_comma1;
    this.child_expected = c_expected;
    this.child__G_5 = c_comma2;
    this.child_valueType = c_valueType;
    this.child__G_3 = c_comma3;
    this.child_testSuite = c_testSuite;
    this.child__G_1 = c_rparen;
    this.child__G_0 = c_semi;
  }

  /**
   * Overload that always builds a non-unique node.
   */
  public PequalityTest2_p(
      final NOriginInfo origin,
      final Object c_kwd,
      final Object c_lparen,
      final Object c_value,
      final Object c_comma1,
      final Object c_expected,
      final Object c_comma2,
      final Object c_valueType,
      final Object c_comma3,
      final Object c_testSuite,
      final Object c_rparen,
      final Object c_semi) {
    this(
        origin,
        false,
        c_kwd,
        c_lparen,
        c_value,
        c_comma1,
        c_expected,
        c_comma2,
        c_valueType,
        c_comma3,
        c_testSuite,
        c_rparen,
        c_semi);
  }

  /**
   * Overload with no origin information: the origin is passed as null.
   */
  public PequalityTest2_p(
      final boolean isUniqueInvocation,
      final Object c_kwd,
      final Object c_lparen,
      final Object c_value,
      final Object c_comma1,
      final Object c_expected,
      final Object c_comma2,
      final Object c_valueType,
      final Object c_comma3,
      final Object c_testSuite,
      final Object c_rparen,
      final Object c_semi) {
    this(
        (NOriginInfo) null,
        isUniqueInvocation,
        c_kwd,
        c_lparen,
        c_value,
        c_comma1,
        c_expected,
        c_comma2,
        c_valueType,
        c_comma3,
        c_testSuite,
        c_rparen,
        c_semi);
  }

  /**
   * Overload with no origin and a non-unique node, going through the origin overload above.
   */
  public PequalityTest2_p(
      final Object c_kwd,
      final Object c_lparen,
      final Object c_value,
      final Object c_comma1,
      final Object c_expected,
      final Object c_comma2,
      final Object c_valueType,
      final Object c_comma3,
      final Object c_testSuite,
      final Object c_rparen,
      final Object c_semi) {
    this(
        (NOriginInfo) null,
        c_kwd,
        c_lparen,
        c_value,
        c_comma1,
        c_expected,
        c_comma2,
        c_valueType,
        c_comma3,
        c_testSuite,
        c_rparen,
        c_semi);
  }

  /**
   * Valid only on a non-unique node. A null array returns this node unchanged. This production
   * takes no annotations, so any array passed must be empty. The copy keeps the origin and the
   * unforced children but is always non-unique.
   */
  @Override
  public final PequalityTest2_p updateAnnos(final Object[] annos) {
    assert !isUnique;

    if (annos == null) {
      return this;
    }

    assert annos.length == 0;

    return new PequalityTest2_p(
        this.origin,
        this.child_kwd,
        this.child__G_9,
        this.child_value,
        this.child__G_7,
        this.child_expected,
        this.child__G_5,
        this.child_valueType,
        this.child__G_3,
        this.child_testSuite,
        this.child__G_1,
        this.child__G_0);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case PequalityTest2_p.i_kwd:
        return "kwd";

      case PequalityTest2_p.i__G_9:
        return "_G_9";

      case PequalityTest2_p.i_value:
        return "value";

      case PequalityTest2_p.i__G_7:
        return "_G_7";

      case PequalityTest2_p.i_expected:
        return "expected";

      case PequalityTest2_p.i__G_5:
        return "_G_5";

      case PequalityTest2_p.i_valueType:
        return "valueType";

      case PequalityTest2_p.i__G_3:
        return "_G_3";

      case PequalityTest2_p.i_testSuite:
        return "testSuite";

      case PequalityTest2_p.i__G_1:
        return "_G_1";

      case PequalityTest2_p.i__G_0:
        return "_G_0";

      default:
        return null;
    }
  }

  /**
   * True only at the four nonterminal child indices. Every token index and any out-of-range index
   * gives false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case PequalityTest2_p.i_kwd:
        return false;

      case PequalityTest2_p.i__G_9:
        return false;

      case PequalityTest2_p.i_value:
        return true;

      case PequalityTest2_p.i__G_7:
        return false;

      case PequalityTest2_p.i_expected:
        return true;

      case PequalityTest2_p.i__G_5:
        return false;

      case PequalityTest2_p.i_valueType:
        return true;

      case PequalityTest2_p.i__G_3:
        return false;

      case PequalityTest2_p.i_testSuite:
        return true;

      case PequalityTest2_p.i__G_1:
        return false;

      case PequalityTest2_p.i__G_0:
        return false;

      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case PequalityTest2_p.i_kwd:
        return getChild_kwd();

      case PequalityTest2_p.i__G_9:
        return getChild__G_9();

      case PequalityTest2_p.i_value:
        return getChild_value();

      case PequalityTest2_p.i__G_7:
        return getChild__G_7();

      case PequalityTest2_p.i_expected:
        return getChild_expected();

      case PequalityTest2_p.i__G_5:
        return getChild__G_5();

      case PequalityTest2_p.i_valueType:
        return getChild_valueType();

      case PequalityTest2_p.i__G_3:
        return getChild__G_3();

      case PequalityTest2_p.i_testSuite:
        return getChild_testSuite();

      case PequalityTest2_p.i__G_1:
        return getChild__G_1();

      case PequalityTest2_p.i__G_0:
        return getChild__G_0();

      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case PequalityTest2_p.i_kwd:
        return this.child_kwd;

      case PequalityTest2_p.i__G_9:
        return this.child__G_9;

      case PequalityTest2_p.i_value:
        return this.child_value;

      case PequalityTest2_p.i__G_7:
        return this.child__G_7;

      case PequalityTest2_p.i_expected:
        return this.child_expected;

      case PequalityTest2_p.i__G_5:
        return this.child__G_5;

      case PequalityTest2_p.i_valueType:
        return this.child_valueType;

      case PequalityTest2_p.i__G_3:
        return this.child__G_3;

      case PequalityTest2_p.i_testSuite:
        return this.child_testSuite;

      case PequalityTest2_p.i__G_1:
        return this.child__G_1;

      case PequalityTest2_p.i__G_0:
        return this.child__G_0;

      default:
        return null;
    }
  }

  /**
   * The four decorable children are not decorated on their own. Each one is reached inside a
   * decorated local tree by following fixed child positions. The positions must change with the
   * shape of that local's tree, or the wrong subtree will be returned. Token and unknown indices
   * have no decoration site and give null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case PequalityTest2_p.i_value:
        // value lies nine levels down in the first local.
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            return context
                .localDecorated(
                    silver.compiler.extension.testing.Init
                        .silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p)
                .childDecorated(5)
                .childDecorated(1)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(1)
                .childDecorated(2);
          }
        };

      case PequalityTest2_p.i_expected:
        // expected lies six levels down in the same local, on a shorter path than value.
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            return context
                .localDecorated(
                    silver.compiler.extension.testing.Init
                        .silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p)
                .childDecorated(5)
                .childDecorated(1)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(1)
                .childDecorated(2);
          }
        };

      case PequalityTest2_p.i_valueType:
        // valueType shares the first four steps of value's path, then branches further down.
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            return context
                .localDecorated(
                    silver.compiler.extension.testing.Init
                        .silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p)
                .childDecorated(5)
                .childDecorated(1)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(1)
                .childDecorated(5);
          }
        };

      case PequalityTest2_p.i_testSuite:
        // testSuite is decorated inside the second local, at child 2 then child 0.
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            return context
                .localDecorated(
                    silver.compiler.extension.testing.Init
                        .silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p)
                .childDecorated(2)
                .childDecorated(0);
          }
        };

      default:
        return null;
    }
  }

  /**
   * Must equal childNames.length, which is 11.
   */
  @Override
  public final int getNumberOfChildren() {
    return 11;
  }

  /**
   * Index must be below NAGDcl.num_syn_attrs, or the array lookup throws.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Key ranges from 0 to num_local_attrs - 1. The entry may be null for a local that has no
   * inherited equations.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns null for token children, because only indices 2, 4, 6 and 8 are filled.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. Decorable children are taken undecorated and lazily from the
   * context, while token children are reused as they are.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PequalityTest2_p(
        this.origin,
        this.child_kwd,
        this.child__G_9,
        context.childUndecoratedLazy(PequalityTest2_p.i_value),
        this.child__G_7,
        context.childUndecoratedLazy(PequalityTest2_p.i_expected),
        this.child__G_5,
        context.childUndecoratedLazy(PequalityTest2_p.i_valueType),
        this.child__G_3,
        context.childUndecoratedLazy(PequalityTest2_p.i_testSuite),
        this.child__G_1,
        this.child__G_0);
  }

  /**
   * Always forwards, so attributes this production does not define come from evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward appends the two locals, the first one above the second. Each one is wrapped in a
   * thunk, so it is decorated only when the forward tree demands that child. Both wrappers and the
   * append get fresh construction origins tied to this node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node)
        new PappendAGDcl(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                true,
                new Thunk(
                    new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new NAGDcl.DecorationSiteWrapper(
                            new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true),
                            context
                                .localDecorated(
                                    silver.compiler.extension.testing.Init
                                        .silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p));
                      }
                    }),
                new Thunk(
                    new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new NAGDcl.DecorationSiteWrapper(
                            new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true),
                            context
                                .localDecorated(
                                    silver.compiler.extension.testing.Init
                                        .silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p));
                      }
                    }))
            .duplicateForForwarding(context.getNode(), "EqualityTest.sv:78:14");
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
    return PequalityTest2_p.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PequalityTest2_p.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:testing:equalityTest2_p";
  }

  /**
   * With a redex, the origin records both this node and the redex. Without one, it records only
   * this node. Nonterminal children are forced and deep-copied with a null redex, while token
   * children are shared with the original.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi =
          new PoriginAndRedexOriginInfo(
              this,
              redex,
              notes,
              Boolean.valueOf(true),
              notes,
              OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi =
          new PoriginOriginInfo(
              this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PequalityTest2_p(
        oi,
        this.isUnique,
        this.child_kwd,
        this.child__G_9,
        getChild_value().duplicate(null, notes),
        this.child__G_7,
        getChild_expected().duplicate(null, notes),
        this.child__G_5,
        getChild_valueType().duplicate(null, notes),
        this.child__G_3,
        getChild_testSuite().duplicate(null, notes),
        this.child__G_1,
        this.child__G_0);
  }

  /**
   * Swaps only the origin. isUnique and every child are carried over unforced.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PequalityTest2_p(
        oi,
        this.isUnique,
        this.child_kwd,
        this.child__G_9,
        this.child_value,
        this.child__G_7,
        this.child_expected,
        this.child__G_5,
        this.child_valueType,
        this.child__G_3,
        this.child_testSuite,
        this.child__G_1,
        this.child__G_0);
  }

  /**
   * Reports the nonterminal this production builds, not the production itself.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  public static final RTTIManager.Prodleton<PequalityTest2_p> prodleton =
      new Prodleton();

  public static final NodeFactory<NAGDcl> factory = new Factory();
}
