/*
 * Models the `if s1 then s2 end` strategy expression as a node with five children: the three
 * keyword tokens and two nested strategy expressions. Children are held as plain Objects and
 * resolved on first access through getters, which cache the resolved value. Attribute equations
 * live in static tables shared by every instance, and they stay empty until
 * initProductionAttributeDefinitions fills them, so that method must run before any instance is
 * decorated. Those equations cover the unparse text, the ast node and the givenGenName passed to
 * each strategy child. Factory and Prodleton let the runtime build instances from a positional
 * argument array or by reifying an AST.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Final node class that never forwards, so every attribute it supplies comes from its own static
 * equation tables.
 */
public final  class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 extends NStrategyExpr_c {

  /**
   * Child positions in syntax order. They must match the constructor parameter order, childNames,
   * childTypes and the five slots read by Factory.invoke and constructDirect.
   */
  public static final int i__G_4 = 0;
  public static final int i_s1 = 1;
  public static final int i__G_2 = 2;
  public static final int i_s2 = 3;
  public static final int i__G_0 = 4;

  /**
   * Primary constructor, which every other constructor delegates to. The origin may be null, and
   * isUniqueInvocation goes to the superclass as the isUnique flag. Children are stored
   * unresolved.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ifKwd, final Object s1, final Object thenKwd, final Object s2, final Object endKwd) {
    super(origin, isUniqueInvocation);
    this.ifKwd = ifKwd;
    this.s1 = s1;
    this.thenKwd = thenKwd;
    this.s2 = s2;
    this.endKwd = endKwd;
  }

  /**
   * Convenience form that sets isUnique to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final NOriginInfo origin, final Object ifKwd, final Object s1, final Object thenKwd, final Object s2, final Object endKwd) {
    this(origin, false, ifKwd, s1, thenKwd, s2, endKwd);
  }

  /**
   * Convenience form with no origin information.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final boolean isUniqueInvocation, final Object ifKwd, final Object s1, final Object thenKwd, final Object s2, final Object endKwd) {
    this(null, isUniqueInvocation, ifKwd, s1, thenKwd, s2, endKwd);
  }

  /**
   * Convenience form with no origin and isUnique false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final Object ifKwd, final Object s1, final Object thenKwd, final Object s2, final Object endKwd) {
    this(null, ifKwd, s1, thenKwd, s2, endKwd);
  }

  private Object ifKwd;
  /**
   * The value from Util.demand is cast and written back into the field, so later calls receive the
   * already-resolved object. A child of the wrong type fails here with a ClassCastException.
   */
  public final TIf_kwd getChild__G_4() {
    final TIf_kwd result = (TIf_kwd) Util.demand(ifKwd);
    ifKwd = result;
    return result;
  }

  private Object s1;
  /**
   * Same resolve-and-cache pattern as the other getters, returning the condition strategy.
   */
  public final NStrategyExpr_c getChild_s1() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(s1);
    s1 = result;
    return result;
  }

  private Object thenKwd;
  public final TThen_kwd getChild__G_2() {
    final TThen_kwd result = (TThen_kwd) Util.demand(thenKwd);
    thenKwd = result;
    return result;
  }

  private Object s2;
  /**
   * Same resolve-and-cache pattern, returning the strategy run after the condition.
   */
  public final NStrategyExpr_c getChild_s2() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(s2);
    s2 = result;
    return result;
  }

  private Object endKwd;
  public final TEnd_kwd getChild__G_0() {
    final TEnd_kwd result = (TEnd_kwd) Util.demand(endKwd);
    endKwd = result;
    return result;
  }

  /**
   * This production takes no annotations, so a non-null array must be empty. A null array returns
   * this node unchanged. Otherwise the result is a fresh node with the same origin and unresolved
   * children, and because the six-argument constructor passes false, the copy is not unique.
   */
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) { return this; }
    assert(annos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(this.origin, this.ifKwd, this.s1, this.thenKwd, this.s2, this.endKwd);
  }

  /**
   * Names agree with childNames. An index outside 0..4 yields null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_4: {
        return "_G_4";
      }
      case i_s1: {
        return "s1";
      }
      case i__G_2: {
        return "_G_2";
      }
      case i_s2: {
        return "s2";
      }
      case i__G_0: {
        return "_G_0";
      }
      default:
        return null;
    }
  }

  /**
   * Only the two strategy children (indices 1 and 3) are nonterminals that can be decorated. The
   * keyword tokens and any unknown index report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_4: {
        return false;
      }
      case i_s1: {
        return true;
      }
      case i__G_2: {
        return false;
      }
      case i_s2: {
        return true;
      }
      case i__G_0: {
        return false;
      }
      default:
        return false;
    }
  }

  /**
   * Goes through the typed getters, so the child is resolved and cached as a side effect. An
   * unknown index returns null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_4: {
        return getChild__G_4();
      }
      case i_s1: {
        return getChild_s1();
      }
      case i__G_2: {
        return getChild__G_2();
      }
      case i_s2: {
        return getChild_s2();
      }
      case i__G_0: {
        return getChild__G_0();
      }
      default:
        return null;
    }
  }

  /**
   * Returns the raw field, which may still be unresolved, and caches nothing.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_4: {
        return ifKwd;
      }
      case i_s1: {
        return s1;
      }
      case i__G_2: {
        return thenKwd;
      }
      case i_s2: {
        return s2;
      }
      case i__G_0: {
        return endKwd;
      }
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Must agree with the five index constants and the lengths of childNames, childTypes and
   * childInheritedAttributes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  public static final String[] childNames = {
    "_G_4",
    "s1",
    "_G_2",
    "s2",
    "_G_0"};

  /**
   * Terminal children have null entries, and only the nonterminal strategy children name their
   * type.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:extension:strategyattr:StrategyExpr_c",
    null,
    "silver:compiler:extension:strategyattr:StrategyExpr_c",
    null};

  /**
   * One slot per synthesized attribute of StrategyExpr_c. Only the unparse and ast slots are set,
   * by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * Rows are allocated only for s1 (1) and s2 (3) in the static block. Rows for the token children
   * stay null, so getChildInheritedAttributes(0) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[1] = new Lazy[NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * A slot without an equation returns null. An index beyond num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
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
   * Rebuilds an undecorated copy. The tokens are kept as stored, and the undecorated forms of s1
   * and s2 are taken lazily from the decorated context. The copy is not unique.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(this.origin, this.ifKwd, context.childUndecoratedLazy(i_s1), this.thenKwd, context.childUndecoratedLazy(i_s2), this.endKwd);
  }

  /**
   * Since this returns false, evalForward should never be reached. It throws SilverInternalError
   * if it is called anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0" + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * This and the next local accessors index the static local tables directly, so a key outside
   * 0..num_local_attrs-1 throws.
   */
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

  /**
   * The local-attribute count comes from Init, and it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The same full production name appears in error messages, Factory.toString and
   * Prodleton.getName.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0";
  }

  /**
   * Records this node as the origin, plus the redex when one is given. For example, duplicate(r,
   * n) uses PoriginAndRedexOriginInfo and duplicate(null, n) uses PoriginOriginInfo. s1 and s2 are
   * resolved and duplicated recursively with a null redex and the same notes. Tokens are shared by
   * reference, and the isUnique flag is kept.
   */
  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(oi, this.isUnique, this.ifKwd, this.getChild_s1().duplicate(null, notes), this.thenKwd, this.getChild_s2().duplicate(null, notes), this.endKwd);
  }

  /**
   * Shallow copy that replaces only the origin. Children are passed unresolved and isUnique is
   * kept.
   */
  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(oi, this.isUnique, this.ifKwd, this.s1, this.thenKwd, this.s2, this.endKwd);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  /**
   * Builds nodes from positional arguments. children must hold at least five entries in syntax
   * order, annotations are ignored, and the result gets a fresh construction origin with isUnique
   * false.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {

    public Factory() {
      super();
    }

    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    /**
     * Curried type: FunctionTypeRep(5) is applied in turn to If_kwd, StrategyExpr_c, Then_kwd,
     * StrategyExpr_c and End_kwd. The final application supplies the result type StrategyExpr_c.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0";
    }

  }

  /**
   * Single shared factory instance, which holds no per-call state.
   */
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
  /**
   * Runtime handle for this production, used for reification and direct construction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0> {

    public Prodleton() {
      super();
    }
    /**
     * Checks run in order: the requested type must unify with StrategyExpr_c, exactly five child
     * ASTs are required, and the annotation names must equal the empty expected list. For example,
     * four child ASTs give "expected 5 child(ren), but got 4." Each child is then reified against
     * its own type. A failure is wrapped in ChildReifyTraceException with the child name, the
     * count 5 and its position. The result's origin records origAST and the rules.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 AST.");
      }

      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }

      // Empty, so any supplied annotation name makes the Arrays.equals check fail.
      final String[] expectedAnnotationNames = new String[]{
      };

      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object ifKwd = null;
      Object s1 = null;
      Object thenKwd = null;
      Object s2 = null;
      Object endKwd = null;
      try {
        ifKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "_G_4", 5, 0, e);
      }
      try {
        s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "s1", 5, 1, e);
      }
      try {
        thenKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "_G_2", 5, 2, e);
      }
      try {
        s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "s2", 5, 3, e);
      }
      try {
        endKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "_G_0", 5, 4, e);
      }
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ifKwd, s1, thenKwd, s2, endKwd);
    }

    /**
     * Reads the five children in syntax order and ignores annos. The node carries no origin and is
     * not unique.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object ifKwd = children[counter]; ++counter;
      final Object s1 = children[counter]; ++counter;
      final Object thenKwd = children[counter]; ++counter;
      final Object s2 = children[counter]; ++counter;
      final Object endKwd = children[counter]; ++counter;

      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(ifKwd, s1, thenKwd, s2, endKwd);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    /**
     * Textual signature listing the result type first, then the five child types in order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:definition:core:If_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Then_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:End_kwd)";
    }

    @Override
    public int getChildCount() {
      return 5;
    }

    /**
     * Zero, consistent with the empty expectedAnnotationNames in reify.
     */
    @Override
    public int getAnnoCount() {
    return 0;
    }

    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0.occurs_inh;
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
  /**
   * Installs the equations into the shared static tables. Each call overwrites the same slots, so
   * calling it again is harmless.
   */
  static void initProductionAttributeDefinitions() {
    // Decorates both strategy children and concatenates "if ", s1's unparse, " then ", s2's
    // unparse and " end". For example, children unparsing to "a" and "b" give "if a then b end". A
    // child whose unparse is not a StringCatter fails at the cast.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(
                new StringCatter("if "), 
                new StringCatter(
                        (StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), 
                        new StringCatter(
                                new StringCatter(" then "),
                                new StringCatter(
                                        (StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                                        new StringCatter(" end")
                                )
                        )
                )
        );
      }

      // Returns a fixed Ploc pointing into ConcreteSyntax.sv for this equation.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
              Integer.valueOf(66),
              Integer.valueOf(2),
              Integer.valueOf(66),
              Integer.valueOf(59),
              Integer.valueOf(2304),
              Integer.valueOf(2361)
        );
      }
    };

    // Builds a PifThenEndComb with a new construction origin based on this node and isUnique
    // false. It passes the children's ast values and this node's inherited givenGenName lazily, so
    // none of them is computed until the combinator demands it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PifThenEndComb(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0.i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0.i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
        );
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
              Integer.valueOf(67),
              Integer.valueOf(2),
              Integer.valueOf(67),
              Integer.valueOf(68),
              Integer.valueOf(2364),
              Integer.valueOf(2430)
        );
      }
    };

    // The condition child's givenGenName is the parent's value with "_cond" appended through the
    // String semigroup. For example, "foo" becomes "foo_cond".
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0.i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                        context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                        new StringCatter("_cond")
                        }, null
        );
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
              Integer.valueOf(68),
              Integer.valueOf(2),
              Integer.valueOf(68),
              Integer.valueOf(48),
              Integer.valueOf(2433),
              Integer.valueOf(2479)
        );
      }
    };

    // The second child gets the parent's value with "_then" appended, for example "foo_then". The
    // two children therefore never share a name when they inherit the same parent value.
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0.i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                        context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                        new StringCatter("_then")
                        }, null
        );
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(
              new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
              Integer.valueOf(69),
              Integer.valueOf(2),
              Integer.valueOf(69),
              Integer.valueOf(48),
              Integer.valueOf(2482),
              Integer.valueOf(2528)
        );
      }
    };

  }
  /**
   * Returns the single shared Prodleton instance.
   */
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0> prodleton = new Prodleton();
}
