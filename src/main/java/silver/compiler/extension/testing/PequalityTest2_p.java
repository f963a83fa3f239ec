/*
 * Builds an AGDcl node from a keyword, two expressions, a type expression, a test-suite name and
 * punctuation, and computes its unparse text, three pairwise type checks and an Eq instance check
 * on the type. It forwards to two joined declarations: an abstract production whose body sets msg
 * and pass from value == expected, and an aspect on the named suite that adds that production to
 * testsToPerform. The four syntax children are decorated inside those built trees through
 * decoration sites, and errors come from the forward only when no local error exists. Static
 * tables are filled by initProductionAttributeDefinitions; Factory and Prodleton build nodes at
 * runtime.
 */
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
import common.CollectionAttribute;
import common.StringCatter;
import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PaspectProductionDcl;
import silver.compiler.definition.core.PaspectProductionLHSId;
import silver.compiler.definition.core.PaspectProductionSignature;
import silver.compiler.definition.core.PaspectRHSElemNil;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PnondecLocalAttributeDcl;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionDcl;
import silver.compiler.definition.core.PproductionImplementsNone;
import silver.compiler.definition.core.PproductionLHS;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PproductionSignatureNoCL;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.collection.PvalContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.compiler.modification.list.PfullList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Psubstitute;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PgetParsedOriginLocationOrFallback;
import common.AppTypeRep;
import common.FunctionTypeRep;
import common.Reflection;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import java.util.Arrays;
import silver.core.NAST;

/**
 * Node class for one use of this declaration form. Every instance shares the static attribute
 * tables declared below, so the only per-node state is the eleven child slots plus the origin and
 * uniqueness flag passed to NAGDcl. Children may be stored unevaluated and are forced on first
 * access by the typed getters. hasForward answers true, and the forward tree comes from
 * evalForward.
 */
public final class PequalityTest2_p extends NAGDcl {
  /**
   * Child positions in constructor order. These indexes key the switch statements, childNames,
   * childTypes, childInheritedAttributes and every childDecorated call in the attribute equations,
   * so reordering one position means changing all of them together. Index 2 is value, 4 is
   * expected, 6 is valueType and 8 is testSuite; the other seven positions hold tokens.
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
  /**
   * Child names indexed by the i_ constants above. Prodleton.getChildNames returns this array,
   * while getNameOfChild repeats the same mapping in a switch, so the two must stay in step when a
   * child is renamed or moved.
   */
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
   * Nonterminal type names for the four decorable children and null for token positions. The
   * non-null entries sit at exactly the indexes where isChildDecorable returns true and where the
   * static block gives childInheritedAttributes a row, namely 2, 4, 6 and 8.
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
  /**
   * Each child slot holds either a ready value or an unevaluated thunk until its getter runs. The
   * getters overwrite the slot with the forced result, so getChildLazy may return either form
   * depending on which children have already been read.
   */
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
  /**
   * Number of local attributes on this production, taken from the grammar's Init counters. It
   * sizes every per-local table below, and the local keys used in
   * initProductionAttributeDefinitions index into those tables, so each key must be below this
   * count.
   */
  public static final int num_local_attrs =
      silver.compiler.extension.testing.Init
          .count_local__ON__silver_compiler_extension_testing_equalityTest2_p;
  /**
   * Local attribute names indexed by local key and read by getNameOfLocalAttr. The array is
   * created with num_local_attrs null entries.
   */
  public static final String[] occurs_local =
      new String[PequalityTest2_p.num_local_attrs];
  /**
   * Synthesized-attribute equations for this production, indexed by the AGDcl
   * synthesized-attribute index and shared by all instances. initProductionAttributeDefinitions
   * fills the unparse and errors slots; slots it leaves null have no equation in this class.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Per-child tables of inherited-attribute equations, one row per child index. The static block
   * gives rows only to children 2, 4, 6 and 8, so rows for token children stay null and
   * getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];

  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal type: Expr
    // for value and expected, TypeExpr for valueType and Name for testSuite.
    // initProductionAttributeDefinitions stores no equations in these rows; the children receive
    // their inherited attributes at the decoration sites returned by getChildDecSite.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];

    childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];

    childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];

    childInheritedAttributes[8] = new Lazy[NName.num_inh_attrs];
  }

  /**
   * Per-local flags telling whether a local is decorable, read by isLocalDecorable. The array is
   * created with every flag false.
   */
  public static final boolean[] localDecorable =
      new boolean[PequalityTest2_p.num_local_attrs];
  /**
   * Equations for locals, indexed by local key. initProductionAttributeDefinitions stores
   * errCheck1 to errCheck3, eqCtx, myFlow, myProds, tref, valueref, expectedref, absProdCS,
   * aspProdCS and testName here, and adds base and pieces to the localErrors collection that must
   * already occupy its slot.
   */
  public static final Lazy[] localAttributes =
      new Lazy[PequalityTest2_p.num_local_attrs];
  /**
   * Decoration sites for locals, indexed by local key. In this class only absProdCS and aspProdCS
   * get one, pointing at forward children 0 and 1, so those two locals are decorated as parts of
   * the forward tree rather than on their own.
   */
  public static final Lazy[] localDecSites =
      new Lazy[PequalityTest2_p.num_local_attrs];
  /**
   * Inherited equations supplied to locals, one row per local key.
   * initProductionAttributeDefinitions indexes the rows for eqCtx, errCheck1, errCheck2 and
   * errCheck3 directly, so those rows must already be arrays when it runs or the assignment
   * throws.
   */
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PequalityTest2_p.num_local_attrs][];
  /**
   * Inherited equations for the forward, indexed by the AGDcl inherited-attribute index and
   * returned by getForwardInheritedAttributes. No equation is stored here by this class.
   */
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NAGDcl.num_inh_attrs];
  /**
   * Per-local flags read by getLocalIsForward, created all false and not set by this class.
   */
  public static final boolean[] localIsForward =
      new boolean[PequalityTest2_p.num_local_attrs];
  /**
   * One entry per child, all -1, so its length matches the eleven children of this production.
   */
  public static final int[] childInhContextTypeVars =
      new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  /**
   * Per-local counterpart of childInhContextTypeVars, created with num_local_attrs zero entries.
   */
  public static final int[] localInhContextTypeVars =
      new int[PequalityTest2_p.num_local_attrs];

  /**
   * Util.demand forces the slot if it holds a thunk, and the result is written back so later calls
   * return the cached value without evaluating again. The cast throws ClassCastException if the
   * slot holds anything other than the keyword token.
   */
  public final TEqualityTest_t getChild_kwd() {
    TEqualityTest_t result = (TEqualityTest_t) Util.demand(this.child_kwd);
    this.child_kwd = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_kwd, typed as the left-parenthesis token class.
   */
  public final TLParen_t getChild__G_9() {
    TLParen_t result = (TLParen_t) Util.demand(this.child__G_9);
    this.child__G_9 = result;
    return result;
  }

  /**
   * Returns the undecorated value expression. Attributes of the value are read through the
   * decorated context with childDecorated(2), not through this getter; duplicate calls this
   * getter, so duplicating a node forces this child.
   */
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

  /**
   * Undecorated expected expression, forced and cached like the other children; duplicate also
   * forces it.
   */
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

  /**
   * Undecorated type expression. It is decorated once, at the type slot of the value declaration
   * inside absProdCS; the expected declaration receives an undecorated copy of it instead.
   */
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

  /**
   * Undecorated suite name. Its decorated form lives inside aspProdCS, where it names the
   * production being extended.
   */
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

  /**
   * Closing semicolon token, forced and cached like the other token children.
   */
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }

  /**
   * Primary constructor that every other overload reaches. Children are stored exactly as passed,
   * so each may be a thunk evaluated later by its getter. isUniqueInvocation is handed to NAGDcl;
   * updateAnnos asserts it is false, while duplicate and updateOriginInfo copy it.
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
   * Overload without the uniqueness flag; it passes false, so nodes built this way are not unique.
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
   * Overload without an origin; it passes a null NOriginInfo to the primary constructor while
   * keeping the caller's uniqueness flag.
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
   * Overload taking only children. It goes through the origin-taking overload with a null origin,
   * which in turn passes false, so the result has no origin info and is not unique;
   * constructDirect uses this form.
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
   * Returns this when annos is null. Otherwise, since this production declares no annotations,
   * only an empty array is accepted (checked by assert), and a copy sharing all child slots is
   * built with the current origin through the overload that sets the uniqueness flag to false. The
   * first assert requires this node not to be unique.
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

  /**
   * Maps a child index to its name as listed in childNames. Indexes outside 0 to 10 give null
   * rather than an exception.
   */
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
   * Only value, expected, valueType and testSuite, at indexes 2, 4, 6 and 8, are decorable. The
   * seven token positions and any out-of-range index give false.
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

  /**
   * Forces the child through its typed getter, which caches it in the slot; getChildLazy, by
   * contrast, returns the slot without forcing. Out-of-range indexes give null.
   */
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

  /**
   * Returns the raw slot, which is still a thunk if the child was never demanded. Out-of-range
   * indexes give null.
   */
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
   * Gives each decorable child a lazy path to the place where it is decorated inside one of the
   * locals built below, so the child is decorated there rather than directly under this node.
   * Token indexes and out-of-range indexes return null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case PequalityTest2_p.i_value:
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            // Path for value: child 5 of absProdCS is the production body, body child 1 is the
            // outermost statement snoc, four child-0 steps walk down to the snoc whose second
            // child is the value definition, child 1 selects that statement, and its child 2 is
            // the expression slot holding the wrapper around child 2. Changing the statement order
            // in absProdCS breaks this path.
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
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            // Path for expected: body, outermost snoc, then two child-0 steps reach the snoc whose
            // second child is the expected definition; child 1 selects it and child 2 is its
            // expression slot, which holds the wrapper around child 4.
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
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            // Path for valueType: body, outermost snoc, five child-0 steps to the innermost snoc,
            // child 1 is the declaration of local value, and its child 5 is the type slot after
            // the nondecorated, local and attribute keywords, the name and "::". This is the only
            // decoration site for child 6.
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
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            // Path for testSuite: child 2 of aspProdCS is the qualified-name node built around
            // child 8, and that node's child 0 is the decoration-site wrapper of child 8.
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
   * Fixed at 11, matching the constructors, childNames and the count check in Prodleton.reify.
   */
  @Override
  public final int getNumberOfChildren() {
    return 11;
  }

  /**
   * Returns the shared equation for a synthesized index, or null where this production defines
   * none; the index must be below NAGDcl.num_syn_attrs.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Row of inherited equations for a local key; null for locals whose row was never created.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Row of inherited equations for a child; null for the token children, as left by the static
   * block.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds this node with the undecorated forms of the four decorable children taken from the
   * decorated context, keeping the token slots as stored and keeping the origin. The result comes
   * from the origin-taking overload, so it is not unique.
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
   * Answers true for every instance of this production; the forward tree is built by evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is an appendAGDcl of two declarations, each a decoration-site wrapper around a
   * local: child 0 wraps absProdCS and child 1 wraps aspProdCS. localDecSites points those same
   * locals back at forward().childDecorated(0) and (1), and getChildDecSite reaches the user's
   * children through them, so the order of the two thunks must not change. duplicateForForwarding
   * tags the result with this node and a source-position label.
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
                        // Each wrapper gets a fresh construction origin pointing at this node; the
                        // thunk delays demanding the local until appendAGDcl reads that child.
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

  /**
   * Shared table of forward inherited equations; this class stores no entries in it.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads the per-local forward flag; the key must be below num_local_attrs.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Reads the per-local decorable flag; the key must be below num_local_attrs.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Equation for a local key, or null where none was stored.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Decoration site for a local key; non-null only for absProdCS and aspProdCS, whose sites are
   * forward children 0 and 1.
   */
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Count taken from the grammar's Init counters, the same value that sized every local table.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return PequalityTest2_p.num_local_attrs;
  }

  /**
   * Name lookup by local index; the index must be below num_local_attrs.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PequalityTest2_p.occurs_local[index];
  }

  /**
   * Fully qualified production name, the same string returned by Factory.toString and
   * Prodleton.getName.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:testing:equalityTest2_p";
  }

  /**
   * Copies this node for origin tracking. With a redex, the origin records this node, the redex
   * and the notes; without one, only this node and the notes. The four decorable children are
   * duplicated with no redex and the same notes, which forces them, while token slots are shared
   * as stored. The copy keeps this node's uniqueness flag.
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
   * Keeps every child slot and the uniqueness flag and replaces only the origin; no child is
   * forced or copied.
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
   * Declared result type of this production, AGDcl, which does not depend on the children.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Reflection entry for this production, used for reify and constructDirect.
   */
  public static final RTTIManager.Prodleton<PequalityTest2_p> prodleton =
      new Prodleton();

  /**
   * Factory that builds this production from an origin context and a child array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Fills the shared static tables once for all instances; until it runs, getSynthesized,
	 * getLocal and the other lookups return null for these entries. It casts the localErrors slot
	 * to CollectionAttribute and indexes the inherited rows for eqCtx and the three checks
	 * directly, so those must already exist.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Unparse equation: joins "equalityTest (", value's unparse, ",", expected's unparse,
		// ",\n", a run of spaces, the type's unparse, ", ", the suite name's unparse and ");\n" by
		// right-nested string appends, each remainder in a thunk so it is built only when
		// demanded. For value x, expected 1, type Integer and suite s, the text is "equalityTest
		// (x,1,\n" followed by the spaces and "Integer, s);\n".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("equalityTest ("),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(","),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(",\n"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("              "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(6,silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(8,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new StringCatter(");\n")}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
					}
			public final NLocation getSourceLocation() {
				// Each equation below carries a getSourceLocation returning a fixed span in
				// EqualityTest.sv; this one belongs to the unparse equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 27, 2, 28, 87, 1016, 1190);
			}
		};
		
	// errCheck1 is a TypeCheck comparing value's typerep with expected's typerep. Its typeerror,
	// leftpp and rightpp feed the first localErrors piece, and its substitutions come from the
	// downSubst and finalSubst equations further down.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Pcheck(false,context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 33, 2, 33, 53, 1323, 1374);
			}
		};
		
	// errCheck2 compares value's typerep with the typerep of the declared type in child 6.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Pcheck(false,context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),context.childDecoratedSynthesizedLazy(6,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 34, 2, 34, 54, 1377, 1429);
			}
		};
		
	// errCheck3 compares expected's typerep with the typerep of the declared type in child 6.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Pcheck(false,context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),context.childDecoratedSynthesizedLazy(6,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 35, 2, 35, 57, 1432, 1487);
			}
		};
		
	((CollectionAttribute)localAttributes[Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p]).setBase(
		new Lazy() {
			// Base of localErrors: errors of value, then of expected, then of the type expression,
			// joined with the list semigroup append, with the second append in a thunk. When all
			// three lists are empty the base is empty.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)(Object)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return ((NodeFactory<Object>)(Object)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr),context.childDecoratedSynthesizedLazy(6,silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
				 }
				})}, null);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 38, 2, 38, 69, 1546, 1613);
			}
		});
	((CollectionAttribute)localAttributes[Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p]).addPiece(
		new Lazy() {
			// Adds one error when errCheck1 reports a type error and nothing otherwise. The error
			// is placed at child 2's origin; for types Integer and String it reads "Type of first
			// and second expressions in equalityTest do not match. Instead they are Integer and
			// String", using the check's leftpp and rightpp.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return !((Boolean)context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Type of first and second expressions in equalityTest do not match. Instead they are "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" and "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				}));
					 }
				}), ConsCell.nil);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 39, 2, 41, 172, 1616, 1839);
			}
		});
	((CollectionAttribute)localAttributes[Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p]).addPiece(
		new Lazy() {
			// Same shape for errCheck2: one error at child 2's origin, naming the initial
			// expression and the specified third argument, when value's type does not unify with
			// the declared type.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return !((Boolean)context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Type of initial expression does not match specified type (3rd argument). Instead they are "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" and "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				}));
					 }
				}), ConsCell.nil);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 42, 2, 44, 178, 1842, 2071);
			}
		});
	((CollectionAttribute)localAttributes[Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p]).addPiece(
		new Lazy() {
			// Same shape for errCheck3, naming the second expression and the specified type; the
			// error is placed at child 2's origin like the other two.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return !((Boolean)context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Type of second expression does not match specified type (3rd argument). Instead they are "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" and "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				}));
					 }
				}), ConsCell.nil);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 45, 2, 47, 177, 2074, 2302);
			}
		});
	// eqCtx is an instance context requiring silver:core:Eq for the typerep of child 6, which the
	// == in the pass equation of absProdCS relies on; its contextErrors become a localErrors
	// piece.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new StringCatter("silver:core:Eq"),context.childDecoratedSynthesizedLazy(6,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 49, 2, 49, 74, 2306, 2378);
			}
		};
		
	// eqCtx looks instances up in this declaration's own env.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 50, 2, 50, 21, 2381, 2400);
			}
		};
		
	// contextLoc is the parsed origin location of child 6, or the fallback that the same function
	// supplies when none is parsed.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextLoc__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(6));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 51, 2, 51, 66, 2403, 2467);
			}
		};
		
	// contextSource is the fixed label "equalityTest".
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextSource__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new StringCatter("equalityTest");
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 52, 2, 52, 39, 2470, 2507);
			}
		};
		
	// frame is the frame inherited by child 2, read from the decorated value expression.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(2).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 53, 2, 53, 28, 2510, 2536);
			}
		};
		
	// config is passed through unchanged from this declaration.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 54, 2, 54, 27, 2539, 2564);
			}
		};
		
	// grammarName is passed through unchanged from this declaration.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 55, 2, 55, 37, 2567, 2602);
			}
		};
		
	// compiledGrammars is passed through unchanged from this declaration.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 56, 2, 56, 47, 2605, 2650);
			}
		};
		
	((CollectionAttribute)localAttributes[Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p]).addPiece(
		new Lazy() {
			// Fourth piece: whatever contextErrors eqCtx reports for the Eq requirement on the
			// declared type.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_49_8_eqCtx__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextErrors__ON__silver_compiler_definition_type_Context);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 57, 2, 57, 37, 2653, 2688);
			}
		});
	// Substitution threading starts here: errCheck1 begins from expected's upSubst, errCheck2 from
	// errCheck1's upSubst and errCheck3 from errCheck2's, so bindings made by earlier checks are
	// seen by later ones. Reordering this chain changes which bindings each check sees.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(4).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 59, 2, 59, 73, 2692, 2763);
			}
		};
		
	// errCheck2 continues from the substitution errCheck1 produced.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 59, 2, 59, 73, 2692, 2763);
			}
		};
		
	// errCheck3 continues from the substitution errCheck2 produced, making it the last link of the
	// chain.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 59, 2, 59, 73, 2692, 2763);
			}
		};
		
	// finalSubst for all three checks is errCheck3's upSubst, the end of the chain, so each
	// check's finalSubst holds the bindings from all three unifications.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_30_18_errCheck1__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 61, 2, 61, 43, 2769, 2810);
			}
		};
		
	// errCheck2 receives the same final substitution as errCheck1.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_31_18_errCheck2__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 62, 2, 62, 43, 2813, 2854);
			}
		};
		
	// errCheck3 receives its own upSubst as its finalSubst, the same value given to the other two
	// checks.
	localInheritedAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.localDecorated(Init.silver_compiler_extension_testing_EqualityTest_sv_32_18_errCheck3__ON__silver_compiler_extension_testing_equalityTest2_p).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 63, 2, 63, 43, 2857, 2898);
			}
		};
		
	// myFlow takes the first RootSpec returned by searchEnvTree for the current grammarName in
	// compiledGrammars and reads its grammarFlowTypes.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_68_8_myFlow__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
				 }
				}))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 68, 2, 68, 112, 2982, 3092);
			}
		};
		
	// myProds uses the same RootSpec lookup as myFlow and reads its productionFlowGraphs.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_69_8_myProds__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
				 }
				}))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 69, 2, 69, 124, 3095, 3217);
			}
		};
		
	// Creates the errors collection only when the slot is still null, so an existing collection is
	// reused and its base is set below.
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
	((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Base of errors: when localErrors is empty the forward's errors are used;
				// otherwise only localErrors is returned and the forward's errors are not read. A
				// mismatch between value and expected therefore yields that one message and none
				// from the built declarations.
				return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p)).booleanValue() ? context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl) : (ConsCell)context.localAsIs(Init.silver_compiler_extension_testing_localErrors__ON__silver_compiler_extension_testing_equalityTest2_p);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 76, 2, 76, 73, 3452, 3523);
			}
		});
		
	// tref is the name "t", used as the left-hand side in both built productions and as the target
	// of the msg and pass definitions.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("t"));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 81, 2, 81, 44, 3682, 3724);
			}
		};
		
	// valueref is the name "value", used for the local declaration, its definition and the
	// references in msg and pass.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("value"));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 82, 2, 82, 52, 3727, 3777);
			}
		};
		
	// expectedref is the name "expected", used the same way as valueref for the second expression.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("expected"));
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 83, 2, 83, 58, 3780, 3836);
			}
		};
		
	// absProdCS is decorated as child 0 of the forward, the slot filled by the first wrapper in
	// evalForward.
	localDecSites[Init.silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		context -> (DecoratedNode)context.forward().childDecorated(0);
		
	// absProdCS builds an abstract production named by testName with signature t::Test ::= and no
	// right-hand side. Its body declares local value typed with child 6 and defines it as child 2,
	// declares local expected typed with a copy of child 6 and defines it as child 4, then sets
	// t.msg from text and the two expressions and t.pass from value == expected.
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_85_8_absProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new PproductionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Each built token's location is the ambient origin's parsed location when one
					// exists; PfromMaybe falls back to the fixed location given first. The same
					// pattern repeats for every token below.
					return new TAbstract_kwd(new StringCatter("abstract"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 86, 4, 86, 12, 3886, 3894), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TProduction_kwd(new StringCatter("production"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 86, 13, 86, 23, 3895, 3905), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// The production name comes from testName and a fixed location; aspProdCS
					// builds the same name so the aspect refers to this production.
					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_111_8_testName__ON__silver_compiler_extension_testing_equalityTest2_p), new Ploc(false, new StringCatter("EqualityTest.sv"), 86, 24, 86, 39, 3906, 3921));
				 }
				}),new PproductionImplementsNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false),new PproductionSignatureNoCL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PproductionLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColonColon_t(new StringCatter("::"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 87, 15, 87, 17, 3937, 3939), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdUpper_t(new StringCatter("Test"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 87, 17, 87, 21, 3939, 3943), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TCCEQ_t(new StringCatter("::="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 87, 22, 87, 25, 3944, 3947), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PproductionRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)),new PproductionBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLCurly_t(new StringCatter("{"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 88, 4, 88, 5, 3952, 3953), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PproductionStmtsNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false),new PnondecLocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TNondec_kwd(new StringCatter("nondecorated"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 89, 6, 89, 18, 3960, 3972), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLocal_kwd(new StringCatter("local"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 89, 19, 89, 24, 3973, 3978), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TAttribute_kwd(new StringCatter("attribute"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 89, 25, 89, 34, 3979, 3988), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColonColon_t(new StringCatter("::"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 89, 51, 89, 53, 4005, 4007), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Decoration site of child 6, the type slot of the value declaration; the
					// valueType path in getChildDecSite ends here.
					return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(6));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 89, 75, 89, 76, 4029, 4030), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TEqual_t(new StringCatter("="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 90, 22, 90, 23, 4053, 4054), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Decoration site of child 2, the right-hand side of value's definition; the
					// value path in getChildDecSite ends here.
					return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(2));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 90, 37, 90, 38, 4068, 4069), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new PnondecLocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TNondec_kwd(new StringCatter("nondecorated"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 91, 6, 91, 18, 4076, 4088), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLocal_kwd(new StringCatter("local"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 91, 19, 91, 24, 4089, 4094), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TAttribute_kwd(new StringCatter("attribute"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 91, 25, 91, 34, 4095, 4104), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColonColon_t(new StringCatter("::"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 91, 54, 91, 56, 4124, 4126), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),Thunk.transformUndecorate(context.childDecoratedLazy(6), new OriginContext(context.getNode(), null)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 91, 78, 91, 79, 4148, 4149), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TEqual_t(new StringCatter("="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 92, 25, 92, 26, 4175, 4176), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Decoration site of child 4, the right-hand side of expected's definition;
					// the expected path in getChildDecSite ends here.
					return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(4));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 92, 43, 92, 44, 4193, 4194), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Begins t.msg. The message is a chain of ++ joining, in order, "Test at ",
					// the location text, " failed.\n", "Checking that expression\n   ", value's
					// source text, "\n", "should be same as expression\n   ", expected's source
					// text, "\n", "Actual value:\n   ", genericShow of value, "\n", "Expected
					// value: \n   ", genericShow of expected and a final "\n".
					return new TDot_t(new StringCatter("."),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 93, 17, 93, 18, 4212, 4213), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("msg"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 93, 18, 93, 21, 4213, 4216), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TEqual_t(new StringCatter("="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 93, 22, 93, 23, 4217, 4218), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// String-literal tokens carry their quotes and escapes as written in the built
					// syntax, so this token is the literal Test at followed by a space.
					return new TString_t(new StringCatter("\"Test at \""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 94, 8, 94, 18, 4227, 4237), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 94, 19, 94, 21, 4238, 4240), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Location part of the message: the unparse of this node's parsed origin
					// location, or of the fallback, turned into a string-constant expression.
					return PmakeStringConst.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), context).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location);
				 }
				}));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 94, 92, 94, 94, 4311, 4313), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\" failed.\\n\""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 94, 95, 94, 107, 4314, 4326), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 94, 108, 94, 110, 4327, 4329), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"Checking that expression\\n   \""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 95, 8, 95, 39, 4338, 4369), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 95, 40, 95, 42, 4370, 4372), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// value's unparse text becomes a string constant, so the message shows the
					// expression as it was written.
					return PmakeStringConst.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 95, 81, 95, 83, 4411, 4413), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"\\n\""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 95, 84, 95, 88, 4414, 4418), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 95, 89, 95, 91, 4419, 4421), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"should be same as expression\\n   \""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 96, 8, 96, 43, 4430, 4465), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 96, 44, 96, 46, 4466, 4468), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// expected's unparse text becomes a string constant in the same way.
					return PmakeStringConst.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 96, 88, 96, 90, 4510, 4512), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"\\n\""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 96, 91, 96, 95, 4513, 4517), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 96, 96, 96, 98, 4518, 4520), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"Actual value:\\n   \""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 8, 97, 28, 4529, 4549), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 29, 97, 31, 4550, 4552), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("silver"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 32, 97, 38, 4553, 4559), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColon_t(new StringCatter(":"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 38, 97, 39, 4559, 4560), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("core"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 39, 97, 43, 4560, 4564), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColon_t(new StringCatter(":"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 43, 97, 44, 4564, 4565), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("genericShow"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 44, 97, 55, 4565, 4576), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})))))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLParen_t(new StringCatter("("),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 55, 97, 56, 4576, 4577), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p))))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TRParen_t(new StringCatter(")"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 71, 97, 72, 4592, 4593), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 73, 97, 75, 4594, 4596), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"\\n\""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 76, 97, 80, 4597, 4601), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 97, 81, 97, 83, 4602, 4604), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TString_t(new StringCatter("\"Expected value: \\n   \""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 8, 98, 31, 4613, 4636), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 32, 98, 34, 4637, 4639), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("silver"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 35, 98, 41, 4640, 4646), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColon_t(new StringCatter(":"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 41, 98, 42, 4646, 4647), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("core"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 42, 98, 46, 4647, 4651), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TColon_t(new StringCatter(":"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 46, 98, 47, 4651, 4652), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("genericShow"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 47, 98, 58, 4652, 4663), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})))))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLParen_t(new StringCatter("("),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 58, 98, 59, 4663, 4664), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p))))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TRParen_t(new StringCatter(")"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 77, 98, 78, 4682, 4683), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TPlusPlus_t(new StringCatter("++"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 79, 98, 81, 4684, 4686), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Final "\n" of the message; the chain of PplusPlus nodes opened above closes
					// after this literal.
					return new TString_t(new StringCatter("\"\\n\""),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 82, 98, 86, 4687, 4691), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})))))))))))))))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 98, 86, 98, 87, 4691, 4692), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TDot_t(new StringCatter("."),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 99, 17, 99, 18, 4710, 4711), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TIdLower_t(new StringCatter("pass"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 99, 18, 99, 22, 4711, 4715), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TEqual_t(new StringCatter("="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 99, 23, 99, 24, 4716, 4717), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PeqOp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_82_21_valueref__ON__silver_compiler_extension_testing_equalityTest2_p))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TEQEQ_t(new StringCatter("=="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 99, 41, 99, 43, 4734, 4736), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_83_21_expectedref__ON__silver_compiler_extension_testing_equalityTest2_p)))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 99, 62, 99, 63, 4755, 4756), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TRCurly_t(new StringCatter("}"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 100, 4, 100, 5, 4761, 4762), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 85, 2, 101, 4, 3842, 4767);
			}
		};
		
	// aspProdCS is decorated as child 1 of the forward, the slot filled by the second wrapper in
	// evalForward.
	localDecSites[Init.silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		context -> (DecoratedNode)context.forward().childDecorated(1);
		
	// aspProdCS builds an aspect production on the name in child 8 with left-hand side t and no
	// right-hand side, whose body has one statement: testsToPerform <- [ testName() ].
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_103_8_aspProdCS__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new PaspectProductionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TAspect_kwd(new StringCatter("aspect"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 104, 4, 104, 10, 4815, 4821), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TProduction_kwd(new StringCatter("production"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 104, 11, 104, 21, 4822, 4832), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),true,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Decoration site of child 8; the testSuite path in getChildDecSite ends here.
					return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(8));
				 }
				})),new PaspectProductionSignature(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PaspectProductionLHSId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_81_21_tref__ON__silver_compiler_extension_testing_equalityTest2_p)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TCCEQ_t(new StringCatter("::="),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 105, 16, 105, 19, 4867, 4870), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PaspectRHSElemNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)),new PproductionBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLCurly_t(new StringCatter("{"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 106, 4, 106, 5, 4876, 4877), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PproductionStmtsSnoc(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PproductionStmtsNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false),new PvalContainsAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// testsToPerform is extended with a one-element list by a contains-append
					// statement.
					return new TIdLower_t(new StringCatter("testsToPerform"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 6, 107, 20, 4884, 4898), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TContains_t(new StringCatter("<-"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 21, 107, 23, 4899, 4901), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PfullList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLSqr_t(new StringCatter("["),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 24, 107, 25, 4902, 4903), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Calls the built production by the same generated name with no arguments,
					// matching its empty right-hand side.
					return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_testing_EqualityTest_sv_111_8_testName__ON__silver_compiler_extension_testing_equalityTest2_p), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 26, 107, 41, 4904, 4919));
				 }
				}))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TLParen_t(new StringCatter("("),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 41, 107, 42, 4919, 4920), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TRParen_t(new StringCatter(")"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 42, 107, 43, 4920, 4921), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TRSqr_t(new StringCatter("]"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 44, 107, 45, 4922, 4923), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TSemi_t(new StringCatter(";"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 107, 45, 107, 46, 4923, 4924), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				}))),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new TRCurly_t(new StringCatter("}"),((NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("EqualityTest.sv"), 108, 4, 108, 5, 4929, 4930), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				 }
				}))));
				 }
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 103, 2, 109, 4, 4771, 4935);
			}
		};
		
	localAttributes[Init.silver_compiler_extension_testing_EqualityTest_sv_111_8_testName__ON__silver_compiler_extension_testing_equalityTest2_p] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("generatedTest"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Colons in the grammar name become underscores, so my:tests becomes my_tests.
					return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter(":"), new StringCatter("_"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Reads the keyword token's location directly from childAsIs(0), without
					// decoration, and turns dots in its file name into underscores, so Foo.sv
					// becomes Foo_sv.
					return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("."), new StringCatter("_"), ((common.StringCatter) ((silver.core.NLocation) ((TEqualityTest_t)context.childAsIs(0)).location).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location)));
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Line of the keyword token, converted to text through the Integer
					// ConvertiblePrim instance.
					return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {((Integer) ((silver.core.NLocation) ((TEqualityTest_t)context.childAsIs(0)).location).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location))}, null);
				 }
				}),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval(){
					// Column of the keyword token, converted the same way; line and column
					// together separate tests in the same file.
					return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {((Integer) ((silver.core.NLocation) ((TEqualityTest_t)context.childAsIs(0)).location).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location))}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
				 }
				})}, null);
					}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/EqualityTest.sv"), 111, 2, 115, 49, 4939, 5246);
			}
		};
		
	}

      /**
       * Builds this production from an origin context and positional children.
       */
      public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
        public Factory() { }
        public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          // The origin is a new construction origin from originCtx, the node is not unique, and
          // annotations are ignored; children must have at least eleven entries in constructor
          // order.
          return new PequalityTest2_p(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
        }
        
        /**
         * Curried function type: an eleven-argument FunctionTypeRep applied one child type at a
         * time in index order, returning AGDcl; the order matches childTypes and getTypeUnparse.
         */
        public final AppTypeRep getType() {
          return new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (11, new String[]{}), new BaseTypeRep("silver:compiler:extension:testing:EqualityTest_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
              new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
          }
        
        /**
         * Same qualified name as getName on the node.
         */
        public final String toString() {
          return "silver:compiler:extension:testing:equalityTest2_p";
        }
      }

    /**
     * Reflection support for this production: reify rebuilds a node from an AST, constructDirect
     * from a plain child array.
     */
    public final static class Prodleton extends RTTIManager.Prodleton<PequalityTest2_p> {
      public Prodleton() { }
      /**
       * Checks the requested result type, the child count and the annotation list in that order,
       * then reifies each child against its expected type; a failure in a child is rethrown with
       * the production name, child name, child count and index.
       */
      public final PequalityTest2_p reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        // The only type this production can produce is AGDcl.
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
        
            // Fails when the requested type does not unify with AGDcl, before any child is
            // reified.
            if (!TypeRep.unify(resultType, givenType)) {
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:testing:equalityTest2_p" + " AST.");
            }
          
        // Exactly eleven child ASTs are required; any other count is rejected with both numbers in
        // the message.
        if (childASTs.length != 11) {
          throw new SilverError("Production " + "silver:compiler:extension:testing:equalityTest2_p" + " expected " + Integer.toString(11) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
        }
        
        // This production takes no annotations, so only an empty name list passes the comparison.
        String[] expectedAnnotationNames = new String[0];
        if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
          throw new SilverError("Production " + "silver:compiler:extension:testing:equalityTest2_p" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        
        Object kwd;
        Object _G_9;
        Object value;
        Object _G_7;
        Object expected;
        Object _G_5;
        Object valueType;
        Object _G_3;
        Object testSuite;
        Object _G_1;
        Object _G_0;
        
        // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        kwd = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:extension:testing:EqualityTest_t"), childASTs[0]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "kwd", 11, 0, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_9 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_9", 11, 1, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        // value is reified as an Expr, matching childTypes at index 2; the two other Expr and
        // TypeExpr children follow the same pattern.
        value = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "value", 11, 2, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_7 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_7", 11, 3, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        expected = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "expected", 11, 4, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_5 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_5", 11, 5, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        valueType = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "valueType", 11, 6, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_3 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[7]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_3", 11, 7, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        testSuite = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[8]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "testSuite", 11, 8, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_1 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[9]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_1", 11, 9, e);
        }
        
         // Calling Reflection.reify safely from generated code
        // Below, we use the ChildReifyTraceException to keep track of the position in the stack, and report meaningful errors.
        try {
        _G_0 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
        
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:testing:equalityTest2_p", "_G_0", 11, 10, e);
        }
        
        // The origin records the source AST and the rules with the reification origin type; the
        // rebuilt node goes through the origin-taking overload, so it is not unique.
        return new PequalityTest2_p(new PoriginOriginInfo(origAST, Boolean.valueOf(true), _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), kwd, _G_9, value, _G_7, expected, _G_5, valueType, _G_3, testSuite, _G_1, _G_0);
      }
      /**
       * Reads the eleven children in constructor order from the array and ignores annos; the
       * result has no origin info and is not unique.
       */
      public final PequalityTest2_p constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        
        Object kwd = children[counter];
        counter++;
        Object _G_9 = children[counter];
        counter++;
        Object value = children[counter];
        counter++;
        Object _G_7 = children[counter];
        counter++;
        Object expected = children[counter];
        counter++;
        Object _G_5 = children[counter];
        counter++;
        Object valueType = children[counter];
        counter++;
        Object _G_3 = children[counter];
        counter++;
        Object testSuite = children[counter];
        counter++;
        Object _G_1 = children[counter];
        counter++;
        Object _G_0 = children[counter];
        counter++;
        counter = 0;
        return new PequalityTest2_p(kwd, _G_9, value, _G_7, expected, _G_5, valueType, _G_3, testSuite, _G_1, _G_0);
      }
      /**
       * Same qualified name as the node's getName.
       */
      public final String getName() {
        return "silver:compiler:extension:testing:equalityTest2_p";
      }
      /**
       * Nonterminal entry shared with the AGDcl type.
       */
      public final RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
        return silver.compiler.definition.core.NAGDcl.nonterminalton;
      }
      /**
       * Printed form of the production's type, listing the eleven child types in index order
       * before the result AGDcl.
       */
      public final String getTypeUnparse() {
        return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:EqualityTest_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:RParen_t silver:compiler:definition:core:Semi_t)";
      }
      /**
       * Eleven, matching getNumberOfChildren and the reify count check.
       */
      public final int getChildCount() {
        return 11;
      }
      /**
       * Zero, consistent with the empty annotation list accepted by reify.
       */
      public final int getAnnoCount() {
        return 0;
      }
          public final String[] getOccursInh() {
            return PequalityTest2_p.occurs_inh;
          }

      /**
       * Same array the node uses for getNameOfChild ordering.
       */
      public final String[] getChildNames() {
        return childNames;
      }
      /**
       * Same array as childTypes on the node, null for token positions.
       */
      public final String[] getChildTypes() {
        return childTypes;
      }
      /**
       * Same shared per-child table the node returns from getChildInheritedAttributes.
       */
      public final Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
      }
      
    }
  /**
   * Returns the shared reflection entry for this production.
   */
  public final RTTIManager.Prodleton<PequalityTest2_p> getProdleton() {
    return prodleton;
  }
}
