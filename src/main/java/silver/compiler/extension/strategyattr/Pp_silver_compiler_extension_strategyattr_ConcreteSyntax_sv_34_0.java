/*
 * A tree node for a strategy expression made of two strategy-expression children around a sequence
 * token, wired into the attribute-grammar runtime. Children are stored as possibly lazy values and
 * forced on first access. The static tables are filled once by initProductionAttributeDefinitions
 * and shared by every instance. A DecoratedNode looks equations up in those tables by attribute
 * key. The equations make unparse the text "(s1 <* s2)", make ast a Psequence of both children's
 * ast, and pass each child the parent's givenGenName with "_fst" or "_snd" appended. The Prodleton
 * rebuilds instances from reflected ASTs, and the Factory builds them from argument arrays.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 extends NStrategyExpr_c {

  /**
   * Holds either an unforced thunk or the forced NStrategyExpr_c; getChild_s1 overwrites it with
   * the forced value so later reads skip the demand.
   */
  private Object child_s1;
  /**
   * Child indices match the order of childNames, the constructor arguments and the index-based
   * getters, and are passed to context.childDecorated and related calls.
   */
  public static final int i_s1 = 0;

  private Object child__G_1;
  public static final int i__G_1 = 1;

  private Object child_s2;
  public static final int i_s2 = 2;

  /**
   * Both arrays are in child-index order; the token child _G_1 has a null type entry, in line with
   * it not being decorable.
   */
  public static final String[] childNames = {"s1", "_G_1", "s2"};
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c"};
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so those
   * arrays stay in step with it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child index; only slots 0 and 2 get arrays in the static block, so slot 1
   * for the token child stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; every entry is -1 here.
   */
  public static final int[] childInhContextTypeVars;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInhContextTypeVars = new int[]{-1, -1, -1};
    // These arrays must exist before initProductionAttributeDefinitions stores the givenGenName
    // equations into slots 0 and 2, or that store would throw a NullPointerException.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
  }

  /**
   * Children may be thunks or values; nothing is forced here, so building a node never evaluates
   * its subtrees.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
    super(origin, isUniqueInvocation);
    this.child_s1 = c_s1;
    this.child__G_1 = c__G_1;
    this.child_s2 = c_s2;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(origin, false, c_s1, c__G_1, c_s2);
  }

  /**
   * Leaves the origin null.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(null, isUniqueInvocation, c_s1, c__G_1, c_s2);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(null, c_s1, c__G_1, c_s2);
  }

  /**
   * Util.demand forces the stored value and the cast checks its type; a child of the wrong type
   * fails here with a ClassCastException rather than at construction.
   */
  public final NStrategyExpr_c getChild_s1() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s1);
    this.child_s1 = result;
    return result;
  }

  public final TSequence_t getChild__G_1() {
    final TSequence_t result = (TSequence_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final NStrategyExpr_c getChild_s2() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s2);
    this.child_s2 = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) return this;

    assert annos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(this.origin, this.child_s1, this.child__G_1, this.child_s2);
  }

  @Override
  public String getNameOfChild(final int index) {
    return (index == 0) ? "s1" :
           (index == 1) ? "_G_1" :
           (index == 2) ? "s2" : null;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    return (index == 0) ? true :
           (index == 1) ? false :
           (index == 2) ? true :
           false;
  }

  @Override
  public Object getChild(final int index) {
    return (index == 0) ? this.getChild_s1() :
           (index == 1) ? this.getChild__G_1() :
           (index == 2) ? this.getChild_s2() : null;
  }

  @Override
  public Object getChildLazy(int index) {
    return index == 0 ? this.child_s1 :
           index == 1 ? this.child__G_1 :
           index == 2 ? this.child_s2 : null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    return (index == 0) ? null :
           (index == 1) ? null :
           (index == 2) ? null : null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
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
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(
            this.origin,
            context.childUndecoratedLazy(i_s1),
            this.child__G_1,
            context.childUndecoratedLazy(i_s2)
    );
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 erroneously claimed to forward");
  }

  @Override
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
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0";
  }

  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(oi, this.isUnique, this.getChild_s1().duplicate(null, notes), this.child__G_1, this.getChild_s2().duplicate(null, notes));
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(NOriginInfo newOriginInfo) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(newOriginInfo, this.isUnique, this.child_s1, this.child__G_1, this.child_s2);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0> {
    /**
     * Checks run in order: the result type must unify with StrategyExpr_c, there must be exactly
     * three child ASTs, and the annotation list must be empty. Each child is then reified at its
     * declared type, and a failure is rethrown as a ChildReifyTraceException carrying the
     * production name, the child name, the count 3 and the child's index.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 AST.");
      if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 expected 3 child(ren), but got " + childASTs.length + ".");
      // Empty because the production has no annotations; Arrays.equals then accepts only an empty
      // annotationNames array.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_s1;
      final Object c__G_1;
      final Object c_s2;
      try {
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0", "s1", 3, 0, e);
      }
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Sequence_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0", "_G_1", 3, 1, e);
      }
      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0", "s2", 3, 2, e);
      }

      // The origin points back at the AST being reified and is marked as set from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c__G_1, c_s2);
    }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s1 = children[counter++];
      final Object c__G_1 = children[counter++];
      final Object c_s2 = children[counter++];
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(c_s1, c__G_1, c_s2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:extension:strategyattr:Sequence_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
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

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext _origin, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(_origin.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(
                      new FunctionTypeRep(3, new String[]{}),
                      new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
                  new BaseTypeRep("silver:compiler:extension:strategyattr:Sequence_t")),
              new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
          new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0";
    }
  }

  /**
   * Unparse equation: concatenates "(", s1's unparse, " <* ", s2's unparse and ")". For children
   * that unparse as "a" and "b", the result is "(a <* b)". Both children are decorated when this
   * runs.
   */
  private static final class Lazy0_eval0 implements Lazy {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(" <* "), new StringCatter((StringCatter) context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 36, 2, 36, 52, 1021, 1071);
    }
  }

  /**
   * The ast equation builds a Psequence with a fresh construction origin from this node. Both
   * children's ast values and the inherited givenGenName are passed lazily, so none of them is
   * computed until the Psequence needs it.
   */
  private static final class Lazy1_eval0 implements Lazy {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 37, 2, 37, 63, 1074, 1135);
    }
  }

  /**
   * Gives child s1 the parent's givenGenName joined with "_fst" through the String semigroup
   * append. A parent name "g" gives "g_fst". The parent value is passed lazily.
   */
  private static final class LazyInh0_Lhs implements Lazy {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_fst")}, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 38, 2, 38, 47, 1138, 1183);
    }
  }

  /**
   * The same as for s1 but for child s2, appending "_snd", so a parent name "g" gives "g_snd" and
   * the two children always receive distinct names.
   */
  private static final class LazyInh1_Lhs implements Lazy {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_snd")}, null);
    }

    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 39, 2, 39, 47, 1186, 1231);
    }
  }

  /**
   * Installs the equations into the shared static tables, keyed by the attribute indices in Init.
   * It relies on the static block having already allocated childInheritedAttributes[0] and [2]. It
   * must run before any instance is decorated, since the getters read these tables directly and an
   * unset slot stays null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.Lazy0_eval0();
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.Lazy1_eval0();
    childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.LazyInh0_Lhs();
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.LazyInh1_Lhs();
  }

}
