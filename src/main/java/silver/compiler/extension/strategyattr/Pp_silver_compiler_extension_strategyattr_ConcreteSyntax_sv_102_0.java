/*
 * Represents one concrete-syntax form of a strategy expression: the tokens `rule on`, a name,
 * `::`, a type expression, `of`, an optional bar, a match-rule list and `end`. The node holds its
 * nine children as lazy values and forces each one on first access through the typed getters. The
 * decoration and reflection runtime reaches those children through the index-based accessors.
 * Per-production static tables supply attribute equations, and
 * `initProductionAttributeDefinitions` must run before the unparse and ast slots are non-null.
 * Prodleton rebuilds a node from a reflected AST, and Factory builds one from a positional
 * argument array.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 extends NStrategyExpr_c {

  /**
   * Child indices follow the constructor's parameter order, and the same order is used by
   * childNames, childTypes, the getChild switches and the positions read in reify and
   * constructDirect. Changing one of them means changing all of them. The underscored names label
   * token children; only id, ty and ml carry source names.
   */
  public static final int i__G_8 = 0;
  public static final int i__G_7 = 1;
  public static final int i_id = 2;
  public static final int i__G_5 = 3;
  public static final int i_ty = 4;
  public static final int i__G_3 = 5;
  public static final int i__G_2 = 6;
  public static final int i_ml = 7;
  public static final int i__G_0 = 8;
  /**
   * Parallel to the index constants, so childNames[i_ty] is "ty". getNameOfChild returns the same
   * strings through a switch.
   */
  public static final String[] childNames = {
    "_G_8",
    "_G_7",
    "id",
    "_G_5",
    "ty",
    "_G_3",
    "_G_2",
    "ml",
    "_G_0"
  };
  /**
   * Token children have a null type entry. Only the three nonterminal children (id, ty, ml) name
   * their type, which matches the children isChildDecorable reports as true.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:core:Name",
    null,
    "silver:compiler:definition:type:syntax:TypeExpr",
    null,
    null,
    "silver:compiler:extension:patternmatching:MRuleList",
    null
  };
  /**
   * The local-attribute count comes from the grammar-wide Init counter, and every local table
   * below is sized from it. If the count is zero, those arrays are empty and any key lookup on
   * them throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute slot numbers. Only the slots assigned in
   * initProductionAttributeDefinitions hold equations; every other slot stays null, and
   * getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * Has one row per child, nine in all. Only the id, ty and ml rows get arrays, in the static
   * block below; the token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Has one entry per child, and every entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1,
       -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each decorable child's inherited-attribute table is sized by that child's own nonterminal
    // attribute count, not by this production's.
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_id] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ml] = new Lazy[NMRuleList.num_inh_attrs];
  }
  /**
   * Shared singletons that getProdleton and factory callers use for reflection and for
   * construction by argument array.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * thunk. The matching getter overwrites it with the forced value.
   */
  private Object child_rule;
  private Object child_on;
  private Object child_id;
  private Object child_colons;
  private Object child_ty;
  private Object child_of;
  private Object child_optVbar;
  private Object child_ml;
  private Object child_end;

/**
 * Main constructor; the other three delegate here, passing a null origin and/or a false uniqueness
 * flag when those are omitted. Children are stored as given, without being forced.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_id, final Object c_colons, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
super(origin, isUniqueInvocation);
child_rule = c_rule;
child_on = c_on;
child_id = c_id;
child_colons = c_colons;
child_ty = c_ty;
child_of = c_of;
child_optVbar = c_optVbar;
child_ml = c_ml;
child_end = c_end;
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_id, final Object c_colons, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
this(origin, false, c_rule, c_on, c_id, c_colons, c_ty, c_of, c_optVbar, c_ml, c_end);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_id, final Object c_colons, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
this(null, isUniqueInvocation, c_rule, c_on, c_id, c_colons, c_ty, c_of, c_optVbar, c_ml, c_end);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final Object c_rule, final Object c_on, final Object c_id, final Object c_colons, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
this(null, c_rule, c_on, c_id, c_colons, c_ty, c_of, c_optVbar, c_ml, c_end);
}
/**
 * Util.demand forces the stored child, and the result is cast to the token type and written back.
 * Later calls then skip the forcing step. A child of the wrong runtime type fails the cast with
 * ClassCastException. Every getter below follows this pattern.
 */
@SuppressWarnings("unchecked")
public final TRule_t getChild__G_8() {
  final TRule_t tmp = (TRule_t) Util.demand(child_rule);
  child_rule = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final TOn_kwd getChild__G_7() {
  final TOn_kwd tmp = (TOn_kwd) Util.demand(child_on);
  child_on = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final NName getChild_id() {
  final NName tmp = (NName) Util.demand(child_id);
  child_id = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final TColonColon_t getChild__G_5() {
  final TColonColon_t tmp = (TColonColon_t) Util.demand(child_colons);
  child_colons = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final NTypeExpr getChild_ty() {
  final NTypeExpr tmp = (NTypeExpr) Util.demand(child_ty);
  child_ty = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final TOf_kwd getChild__G_3() {
  final TOf_kwd tmp = (TOf_kwd) Util.demand(child_of);
  child_of = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final TOpt_Vbar_t getChild__G_2() {
  final TOpt_Vbar_t tmp = (TOpt_Vbar_t) Util.demand(child_optVbar);
  child_optVbar = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final NMRuleList getChild_ml() {
  final NMRuleList tmp = (NMRuleList) Util.demand(child_ml);
  child_ml = tmp;
  return tmp;
}
@SuppressWarnings("unchecked")
public final TEnd_kwd getChild__G_0() {
  final TEnd_kwd tmp = (TEnd_kwd) Util.demand(child_end);
  child_end = tmp;
  return tmp;
}
/**
 * The production declares no annotations, so a non-null array must be empty. The copy keeps the
 * origin and the stored children as they stand, forced or not. The copy is built through the
 * constructor that sets isUniqueInvocation to false, and the assertion requires that this node is
 * not unique either.
 */
@Override
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 updateAnnos(final Object[] annos) {
assert(!isUnique);
  if (annos == null) return this;
assert(annos.length == 0);
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(this.origin, this.child_rule, this.child_on, this.child_id, this.child_colons, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
}
@Override
public String getNameOfChild(final int childItem) {
  switch (childItem) {
    case i__G_8: {
      return "_G_8";
    }
    case i__G_7: {
      return "_G_7";
    }
    case i_id: {
      return "id";
    }
    case i__G_5: {
      return "_G_5";
    }
    case i_ty: {
      return "ty";
    }
    case i__G_3: {
      return "_G_3";
    }
    case i__G_2: {
      return "_G_2";
    }
    case i_ml: {
      return "ml";
    }
    case i__G_0: {
      return "_G_0";
    }
    default: {
      return null;
    }
  }
}
@Override
public boolean isChildDecorable(final int childItem) {
  switch (childItem) {
    case i__G_8: {
      return false;
    }
    case i__G_7: {
      return false;
    }
    case i_id: {
      return true;
    }
    case i__G_5: {
      return false;
    }
    case i_ty: {
      return true;
    }
    case i__G_3: {
      return false;
    }
    case i__G_2: {
      return false;
    }
    case i_ml: {
      return true;
    }
    case i__G_0: {
      return false;
    }
    default: {
      return false;
    }
  }
}
@Override
public Object getChild(final int index) {
  switch (index) {
    case i__G_8: {
      return this.getChild__G_8();
    }
    case i__G_7: {
      return this.getChild__G_7();
    }
    case i_id: {
      return this.getChild_id();
    }
    case i__G_5: {
      return this.getChild__G_5();
    }
    case i_ty: {
      return this.getChild_ty();
    }
    case i__G_3: {
      return this.getChild__G_3();
    }
    case i__G_2: {
      return this.getChild__G_2();
    }
    case i_ml: {
      return this.getChild_ml();
    }
    case i__G_0: {
      return this.getChild__G_0();
    }
    default: {
      return null;
    }
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case i__G_8: {
      return this.child_rule;
    }
    case i__G_7: {
      return this.child_on;
    }
    case i_id: {
      return this.child_id;
    }
    case i__G_5: {
      return this.child_colons;
    }
    case i_ty: {
      return this.child_ty;
    }
    case i__G_3: {
      return this.child_of;
    }
    case i__G_2: {
      return this.child_optVbar;
    }
    case i_ml: {
      return this.child_ml;
    }
    case i__G_0: {
      return this.child_end;
    }
    default: {
      return null;
    }
  }
}

@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: {
      return null;
    }
  }
}

@Override
public final int getNumberOfChildren() {
  return 9;
}
@Override
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
  return childInheritedAttributes[childIndex];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(this.origin, this.child_rule, this.child_on, context.childUndecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_id), this.child_colons, context.childUndecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ty), this.child_of, this.child_optVbar, context.childUndecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ml), this.child_end);
}
@Override
public boolean hasForward() {
  return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 erroneously claimed to forward");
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
public final String getNameOfLocalAttr(final int item) {
  return occurs_local[item];
}

@Override
public String getName() {
  return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0";
}
@Override
public NStrategyExpr_c duplicate(final Node forwardContext, final ConsCell forwardTrace) {
  final NOriginInfo oi;
  if (forwardContext != null) {
    oi = new PoriginAndRedexOriginInfo(this, forwardContext, forwardTrace, true, forwardTrace, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, forwardTrace, common.OriginsUtil.SET_AT_NEW_OIT);
  }
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(oi, this.isUnique, this.child_rule, this.child_on, this.getChild_id().duplicate(null, forwardTrace), this.child_colons, this.getChild_ty().duplicate(null, forwardTrace), this.child_of, this.child_optVbar, this.getChild_ml().duplicate(null, forwardTrace), this.child_end);
}
@Override
public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
  return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(oi, this.isUnique, this.child_rule, this.child_on, this.child_id, this.child_colons, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
}
@Override
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}

/**
 * Reflection entry point that the runtime uses to recreate this production from a reflected AST or
 * from a plain array of children.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0> {
  @Override
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultTypeKey, final NAST[] children, final String[] annotationNames, final NAST[] annotations) {
assert(annotationNames.length == annotations.length);

    // Check to make sure that we're constructing the correct type.
    final common.TypeRep givenTypeKey = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
    if (!common.TypeRep.unify(resultTypeKey, givenTypeKey)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultTypeKey.toString() + ", but found " + givenTypeKey.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 AST.");
    }

    // Check for the correct # of children given
    if (children.length != 9) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 expected 9 child(ren), but got " + children.length + ".");
    }

    // Check for the correct annotation names.
    final String[] expectedAnnotationNames = new String[0];
    // The expected list is empty, so Arrays.equals fails for any non-empty annotationNames array.
    // The earlier assertion ties the annotations array to the same length.
    if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }

    // Declare the variables
    Object c_rule = null, c_on = null, c_id = null, c_colons = null, c_ty = null, c_of = null, c_optVbar = null, c_ml = null, c_end = null;

    // Translate each child from NAST into a Java object
    try {
      c_rule = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t"), children[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_8", 9, 0, e);
    }
    try {
      c_on = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), children[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_7", 9, 1, e);
    }
    try {
      c_id = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), children[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "id", 9, 2, e);
    }
    try {
      c_colons = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), children[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_5", 9, 3, e);
    }
    try {
      c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), children[4]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "ty", 9, 4, e);
    }
    try {
      c_of = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), children[5]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_3", 9, 5, e);
    }
    try {
      c_optVbar = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), children[6]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_2", 9, 6, e);
    }
    try {
      c_ml = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), children[7]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "ml", 9, 7, e);
    }
    try {
      c_end = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), children[8]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_0", 9, 8, e);
    }

    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_rule, c_on, c_id, c_colons, c_ty, c_of, c_optVbar, c_ml, c_end);
  }

  @Override
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 constructDirect(Object[] children, Object[] annotations) {
    int index = 0;
    final Object c_rule = children[index];
    index++;
    final Object c_on = children[index];
    index++;
    final Object c_id = children[index];
    index++;
    final Object c_colons = children[index];
    index++;
    final Object c_ty = children[index];
    index++;
    final Object c_of = children[index];
    index++;
    final Object c_optVbar = children[index];
    index++;
    final Object c_ml = children[index];
    index++;
    final Object c_end = children[index];
    index++;
    index = 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(c_rule, c_on, c_id, c_colons, c_ty, c_of, c_optVbar, c_ml, c_end);
  }

  @Override
  public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0"; }
  @Override
  public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
  @Override
  public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)"; }
  @Override
  public int getChildCount() { return 9; }
  @Override
  public int getAnnoCount() { return 0; }
  /**
   * Returns the occurs_inh table, which this class does not declare or fill.
   */
  public String[] getOccursInh() { return occurs_inh; }
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0> getProdleton() {
  return prodleton;
}


/**
 * Builds nodes from a positional argument array. The origin comes from the caller's origin
 * context, and every node produced here is non-unique.
 */
public static final class Factory extends NodeFactory<NStrategyExpr_c> {
  @Override
  public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Children are passed in index order; any element may be a thunk, because the constructor
    // stores values without forcing them.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // The type is written in curried form: a nine-argument function type is applied to each child
    // type in turn, starting with Rule_t innermost and ending with End_kwd. The last application
    // gives the StrategyExpr_c result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0";
  }
}
/**
 * Fills exactly two synthesized slots, unparse and ast. Until this runs, getSynthesized returns
 * null for them, so it must be called before nodes of this production are decorated for either
 * attribute.
 */
static void initProductionAttributeDefinitions() {
  // Unparse is a right-nested chain of string appends: "rule on " ++ (id ++ ("::" ++ (ty ++ (" of
  // " ++ (ml ++ " end"))))). Each tail is wrapped in a Thunk, so a later piece is evaluated only
  // when the append needs it. For example, if the child unparses give "s", "Expr" and "x -> y",
  // the result is "rule on s::Expr of x -> y end". The optional bar token contributes no text.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context0) {
      common.OriginContext originCtx = context0.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context0.getNode(), null), new Object[]{new common.StringCatter("rule on "), new Thunk<Object>(
      new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The name's unparse is read from the decorated id child, through the core grammar's
          // slot number for Name.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context0.getNode(), null), new Object[]{context0.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_id, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(
          new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context0.getNode(), null), new Object[]{new common.StringCatter("::"), new Thunk<Object>(
              new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The type's unparse is read from the decorated ty child, using the type-syntax
                  // grammar's slot number for TypeExpr.
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context0.getNode(), null), new Object[]{context0.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(
                  new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context0.getNode(), null), new Object[]{new common.StringCatter(" of "), new Thunk<Object>(
                      new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // This is the innermost append: the match-rule list's unparse followed
                          // by the literal " end".
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context0.getNode(), null), new Object[]{context0.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new common.StringCatter(" end")}, null);
                        }
                      }
                      )}, null);
                    }
                  }
                  )}, null);
                }
              }
              )}, null);
            }
          }
          )}, null);
        }
      }
      )}, null);
    }
    // Points error reports and traces at the fixed span in the grammar source file where this
    // unparse equation is defined.
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 104, 2, 104, 97, 3612, 3707);
    }
  };
  // Ast builds a rewriteRule node from the undecorated id, ty and ml children and from the
  // givenGenName value inherited from this node's context. All four arguments are passed lazily,
  // so none of them is evaluated while the new node is being built.
  synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context0) {
      common.OriginContext originCtx = context0.originCtx;
      // The new node's origin is a construction origin tied to this decorated node, and the node
      // is created as non-unique.
      return new PrewriteRule(new common.OriginContext(context0.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context0.childDecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_id), new common.OriginContext(context0.getNode(), null)), common.Thunk.transformUndecorate(context0.childDecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ty), new common.OriginContext(context0.getNode(), null)), common.Thunk.transformUndecorate(context0.childDecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0.i_ml), new common.OriginContext(context0.getNode(), null)), context0.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
    }
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 105, 2, 105, 65, 3710, 3773);
    }
  };
}
}
