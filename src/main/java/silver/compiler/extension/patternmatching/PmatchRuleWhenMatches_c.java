/*
 * Represents one rule of a case expression written as a pattern list, a "when" guard expression, a
 * "matches" pattern and an arrow to a result expression, as a tree node with seven children: four
 * subtrees and three keyword tokens. Children are held as possibly unevaluated objects, and each
 * getter forces its child once and caches the result. Per-production static tables, indexed by
 * attribute number, hold the attribute equations that initProductionAttributeDefinitions installs:
 * text unparsing, inherited context copied down to the four subtrees, errors, free variables,
 * pattern variable scoping, and a lowering to the general matchRule form. The nested Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations, and Factory
 * builds one from a plain child array.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.PremoveAll;

public final class PmatchRuleWhenMatches_c extends NMatchRule {
  /**
   * Child positions, used both as switch cases in the accessors below and as indexes into
   * childInheritedAttributes and the context lookups in the equations; they must stay in the same
   * order as the constructor parameters.
   */
  public static final int i_pt = 0;
  public static final int i__G_5 = 1;
  public static final int i_cond = 2;
  public static final int i__G_3 = 3;
  public static final int i_p = 4;
  public static final int i__G_1 = 5;
  public static final int i_e = 6;
  /**
   * Parallel to the index constants above; childTypes holds null at positions 1, 3 and 5, the
   * keyword token children, which carry no nonterminal type name here.
   */
  public static final String[] childNames = {"pt", "_G_5", "cond", "_G_3", "p", "_G_1", "e"};
  public static final String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:definition:core:Expr"};

  /**
   * The local attribute count sizes the five local tables below, so every key passed to getLocal,
   * getLocalDecSite, isLocalDecorable, getLocalIsForward or getNameOfLocalAttr must be below this
   * count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRuleWhenMatches_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute index, filled by initProductionAttributeDefinitions;
   * getSynthesized hands back whatever the slot holds, so a slot with no equation yields null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; only the rows for the subtree children 0, 2, 4 and 6 get allocated in the
   * static block, so the keyword rows stay null and getChildInheritedAttributes returns null for
   * them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count but never written in this class, because hasForward
   * returns false and nothing forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, -1 for all seven.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by the inherited attribute count of that child's nonterminal, so the
    // equations written into it later must use that nonterminal's attribute indexes. This block
    // runs at class initialization, which comes before any call into the static
    // initProductionAttributeDefinitions method.
    childInheritedAttributes[0] = new common.Lazy[NPatternList.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NPattern.num_inh_attrs];
    childInheritedAttributes[6] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  /**
   * Main constructor: children arrive as plain Object because any of them may still be an
   * unevaluated thunk; they are stored as given and only forced by the getters.
   */
  public PmatchRuleWhenMatches_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pt, final Object c_kwd_when, final Object c_cond, final Object c_kwd_matches, final Object c_p, final Object c_kwd_arrow, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_pt = c_pt;
    this.child_kwd_when = c_kwd_when;
    this.child_cond = c_cond;
    this.child_kwd_matches = c_kwd_matches;
    this.child_p = c_p;
    this.child_kwd_arrow = c_kwd_arrow;
    this.child_e = c_e;
  }
  /**
   * Convenience constructors: a missing isUniqueInvocation defaults to false and a missing origin
   * defaults to null, each delegating to the next fuller form.
   */
  public PmatchRuleWhenMatches_c(final NOriginInfo origin, final Object c_pt, final Object c_kwd_when, final Object c_cond, final Object c_kwd_matches, final Object c_p, final Object c_kwd_arrow, final Object c_e) { this(origin, false, c_pt, c_kwd_when, c_cond, c_kwd_matches, c_p, c_kwd_arrow, c_e); }
  public PmatchRuleWhenMatches_c(final boolean isUniqueInvocation, final Object c_pt, final Object c_kwd_when, final Object c_cond, final Object c_kwd_matches, final Object c_p, final Object c_kwd_arrow, final Object c_e) { this(null, isUniqueInvocation, c_pt, c_kwd_when, c_cond, c_kwd_matches, c_p, c_kwd_arrow, c_e); }
  public PmatchRuleWhenMatches_c(final Object c_pt, final Object c_kwd_when, final Object c_cond, final Object c_kwd_matches, final Object c_p, final Object c_kwd_arrow, final Object c_e) { this(null, c_pt, c_kwd_when, c_cond, c_kwd_matches, c_p, c_kwd_arrow, c_e); }
  private Object child_pt;
  /**
   * Forces the stored child through common.Util.demand, casts it, and writes the forced value back
   * into the field, so later calls and getChildLazy see the evaluated node instead of re-running
   * the thunk; a wrong child type shows up here as a ClassCastException.
   */
  public final NPatternList getChild_pt() {
    final NPatternList result = (NPatternList) common.Util.demand(child_pt);
    child_pt = result;
    return result;
  }
  private Object child_kwd_when;
  /**
   * Keyword token child at position 1; isChildDecorable reports false for it, so it gets no
   * inherited attributes.
   */
  public final TWhen_kwd getChild__G_5() {
    final TWhen_kwd result = (TWhen_kwd) common.Util.demand(child_kwd_when);
    child_kwd_when = result;
    return result;
  }
  private Object child_cond;
  /**
   * Guard expression child at position 2, demanded and cached in the same way as the pattern list.
   */
  public final silver.compiler.definition.core.NExpr getChild_cond() {
    final NExpr result = (NExpr) common.Util.demand(child_cond);
    child_cond = result;
    return result;
  }
  private Object child_kwd_matches;
  /**
   * Keyword token child at position 3, forced and cached like the other children.
   */
  public final TMatches_kwd getChild__G_3() {
    final TMatches_kwd result = (TMatches_kwd) common.Util.demand(child_kwd_matches);
    child_kwd_matches = result;
    return result;
  }
  private Object child_p;
  /**
   * Single pattern child at position 4 that the guard's value is tested against.
   */
  public final NPattern getChild_p() {
    final NPattern result = (NPattern) common.Util.demand(child_p);
    child_p = result;
    return result;
  }
  private Object child_kwd_arrow;
  /**
   * Keyword token child at position 5, forced and cached like the other children.
   */
  public final TArrow_kwd getChild__G_1() {
    final TArrow_kwd result = (TArrow_kwd) common.Util.demand(child_kwd_arrow);
    child_kwd_arrow = result;
    return result;
  }
  private Object child_e;
  /**
   * Result expression child at position 6, forced and cached like the other children.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * This production declares no annotations, so a null array returns the node itself and a
   * non-null array must be empty; the copy goes through the constructor that sets
   * isUniqueInvocation to false and shares the stored, possibly unforced, children.
   */
  public final PmatchRuleWhenMatches_c updateAnnos(final java.lang.Object[] annos) {
    assert(!isUnique);
    if (annos == null)
      return this;
    assert(annos.length == 0);
    return new PmatchRuleWhenMatches_c(origin, child_pt, child_kwd_when, child_cond, child_kwd_matches, child_p, child_kwd_arrow, child_e);
  }
  /**
   * Maps each position to the same names as childNames; any index outside 0 to 6 yields null.
   */
  public String getNameOfChild(final int index) { switch (index) { case 0: return "pt"; case 1: return "_G_5"; case 2: return "cond"; case 3: return "_G_3"; case 4: return "p"; case 5: return "_G_1"; case 6: return "e"; default: return null; } }
  /**
   * Only the four subtree children are decorable; the three keyword tokens and any out-of-range
   * index report false.
   */
  public boolean isChildDecorable(final int index) { switch (index) { case 0: return true; case 1: return false; case 2: return true; case 3: return false; case 4: return true; case 5: return false; case 6: return true; default: return false; } }
  /**
   * Goes through the getters, so asking for a child by index forces and caches it.
   */
  public Object getChild(final int index) { switch (index) { case 0: return this.getChild_pt(); case 1: return this.getChild__G_5(); case 2: return this.getChild_cond(); case 3: return this.getChild__G_3(); case 4: return this.getChild_p(); case 5: return this.getChild__G_1(); case 6: return this.getChild_e(); default: return null; } }
  /**
   * Returns the raw field without forcing, which is a thunk until the matching getter has run and
   * the evaluated value after.
   */
  public Object getChildLazy(final int index) { switch (index) { case 0: return this.child_pt; case 1: return this.child_kwd_when; case 2: return this.child_cond; case 3: return this.child_kwd_matches; case 4: return this.child_p; case 5: return this.child_kwd_arrow; case 6: return this.child_e; default: return null; } }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) { switch (index) { default: return null; } }
  public final int getNumberOfChildren() { return 7; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy: the four subtree children come from the decorated context's
   * undecorated lazies at positions 0, 2, 4 and 6, while the keyword tokens are reused directly
   * since they are never decorated.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PmatchRuleWhenMatches_c(origin, context.childUndecoratedLazy(0), child_kwd_when, context.childUndecoratedLazy(2), child_kwd_matches, context.childUndecoratedLazy(4), child_kwd_arrow, context.childUndecoratedLazy(6));
  }
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false; it throws an internal error
   * naming this production.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRuleWhenMatches_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c"; }
  /**
   * Builds origin info that points back to this node, and also to redex when one is given, then
   * deep-copies each subtree child with a null redex and the same notes, while the keyword tokens
   * are shared and isUnique is carried over.
   */
  public NMatchRule duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    final PmatchRuleWhenMatches_c result = new PmatchRuleWhenMatches_c(oi, this.isUnique, this.getChild_pt().duplicate(null, notes), this.child_kwd_when, this.getChild_cond().duplicate(null, notes), this.child_kwd_matches, this.getChild_p().duplicate(null, notes), this.child_kwd_arrow, this.getChild_e().duplicate(null, notes));
    return result;
  }
  /**
   * Keeps every child exactly as stored, forced or not, and swaps in only the new origin info
   * along with the current isUnique flag.
   */
  public NMatchRule updateOriginInfo(final NOriginInfo oi) { return new PmatchRuleWhenMatches_c(oi, this.isUnique, this.child_pt, this.child_kwd_when, this.child_cond, this.child_kwd_matches, this.child_p, this.child_kwd_arrow, this.child_e); }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"); }
  /**
   * Installs this production's equations into the static tables above; getSynthesized and the
   * child inherited rows return null for these attributes until it has run.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is built from right-nested string appends, each tail wrapped in a Thunk so it is
    // only computed when the append demands it. For example, if the pattern list unparses to "x",
    // the guard to "f(y)", the pattern to "just(z)" and the result to "z", the text is "x when
    // f(y) matches just(z) -> z".
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pt, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" when "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_cond, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" matches "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_p, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" -> "), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
              }})}, null);
            }})}, null);
          }})}, null);
        }})}, null);
      }})}, null);
    }
    // Each equation carries a location in Case.sv that the runtime can use when reporting a
    // failure inside that equation.
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1071, (java.lang.Integer) 2, (java.lang.Integer) 1071, (java.lang.Integer) 106, (java.lang.Integer) 44863, (java.lang.Integer) 44967);
    }};
    // The grammarName the rule inherits is passed unchanged to the pattern list; the next three
    // equations give the same value to the guard, the pattern and the result expression.
    childInheritedAttributes[i_pt][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_PatternList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // Uses the Expr nonterminal's own attribute index for the row of child 2, not the MatchRule or
    // PatternList index, because each row is indexed in its child's numbering.
    childInheritedAttributes[i_cond][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // Same copy of grammarName for the single pattern child at position 4, indexed in Pattern's
    // numbering.
    childInheritedAttributes[i_p][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // Same copy for the result expression, completing grammarName for all four subtree children.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // frame is also copied from the rule to each of the four subtree children, in the same order
    // as grammarName above.
    childInheritedAttributes[i_pt][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_PatternList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // frame for the guard expression, taken from the rule's own inherited frame.
    childInheritedAttributes[i_cond][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // frame for the single pattern child, taken from the rule's own inherited frame.
    childInheritedAttributes[i_p][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // frame for the result expression, taken from the rule's own inherited frame.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // config is copied down the same way, so all four subtrees see the rule's configuration.
    childInheritedAttributes[i_pt][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_PatternList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // config for the guard expression, taken from the rule's own inherited config.
    childInheritedAttributes[i_cond][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // config for the single pattern child, taken from the rule's own inherited config.
    childInheritedAttributes[i_p][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // config for the result expression, taken from the rule's own inherited config.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // env is passed through unchanged to all four subtrees; the rule adds no bindings to the guard
    // or result environment in the equations shown here.
    childInheritedAttributes[i_pt][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_PatternList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // env for the guard expression, the same environment the rule itself inherits.
    childInheritedAttributes[i_cond][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // env for the single pattern child, the same environment the rule itself inherits.
    childInheritedAttributes[i_p][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // env for the result expression, the same environment the rule itself inherits.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1072, (java.lang.Integer) 2, (java.lang.Integer) 1072, (java.lang.Integer) 44, (java.lang.Integer) 44970, (java.lang.Integer) 45012);
    }};
    // errors is a collection attribute shared across productions of MatchRule, so the collection
    // object is created only if no earlier production filled the slot; the base and pieces below
    // then attach to that single object.
    if (synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new silver.langutil.CAerrors(silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_pt).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1074, (java.lang.Integer) 2, (java.lang.Integer) 1074, (java.lang.Integer) 26, (java.lang.Integer) 45016, (java.lang.Integer) 45040);
    }});
    // freeVars is also a collection attribute, created only when the slot is still null.
    if (synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_pt, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        return ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_cond, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
          return PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_p, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
        }})}, null);
      }}));
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1075, (java.lang.Integer) 2, (java.lang.Integer) 1075, (java.lang.Integer) 105, (java.lang.Integer) 45114, (java.lang.Integer) 45217);
    }});
    // Same guard as before the base was set; by now the slot already holds the collection, so this
    // check normally finds it non-null and the piece is added to the same object.
    if (synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
      synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new silver.langutil.CAerrors(silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
    }
    // Reports an error when the rule's pattern count differs from the number of matched values.
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The pattern count is the length of the pattern list's patternList, compared as ints
      // against the inherited matchRulePatternSize; the same length is computed again lazily for
      // the message text only when the sizes differ.
      return (((java.lang.Integer) ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pt, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)}, null)).intValue() == ((java.lang.Integer) context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)).intValue()) ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        // The error is tied to the pattern list child's origin, so the report points at the
        // patterns, not at the guard or result.
        return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_pt), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("case expression matching against "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
              // The expected count is read through contextInheritedLazy, so its string form is
              // only computed if the message text is demanded.
              return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)}, null);
            }}), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" values, but this rule has "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                    return ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pt, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList)}, null);
                  }})}, null);
                }}), new common.StringCatter(" patterns")}, null);
              }})}, null);
            }})}, null);
          }})}, null);
        }}));
      }}), common.ConsCell.nil);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1077, (java.lang.Integer) 2, (java.lang.Integer) 1079, (java.lang.Integer) 188, (java.lang.Integer) 45223, (java.lang.Integer) 45491);
    }});
    // The pattern list starts with an empty patternVarEnv, so its patterns see no earlier pattern
    // variables.
    childInheritedAttributes[i_pt][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1081, (java.lang.Integer) 2, (java.lang.Integer) 1081, (java.lang.Integer) 24, (java.lang.Integer) 45495, (java.lang.Integer) 45517);
    }};
    // The single pattern receives the pattern list's patternVars as its patternVarEnv, so it is
    // checked in a scope holding the variables the pattern list binds.
    childInheritedAttributes[i_p][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_pt).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1082, (java.lang.Integer) 2, (java.lang.Integer) 1082, (java.lang.Integer) 35, (java.lang.Integer) 45520, (java.lang.Integer) 45553);
    }};
    // Lowers this rule to a one-element list holding a general matchRule: its patterns are the
    // pattern list's patternList, its guard slot is just(pair(guard, just(pattern))), and its body
    // is the result expression. The guard, pattern and result are undecorated lazily through
    // transformUndecorate, and the new node gets a construction origin from this node's context.
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.ConsCell(new PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_pt, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList), new silver.core.Pjust(false, new silver.core.Ppair(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_cond), new OriginContext(context.getNode(), null)), new silver.core.Pjust(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_p), new OriginContext(context.getNode(), null))))), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null))), common.ConsCell.nil);
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), (java.lang.Integer) 1084, (java.lang.Integer) 2, (java.lang.Integer) 1084, (java.lang.Integer) 79, (java.lang.Integer) 45557, (java.lang.Integer) 45634);
    }};
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from AST values and to
   * describe the production's shape by name.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmatchRuleWhenMatches_c> {
    /**
     * Checks the requested result type, the child count of 7 and an empty annotation list, in that
     * order, then reifies each child against its declared type; the node gets origin info marked
     * as coming from reification, with origAST and rules.
     */
    public PmatchRuleWhenMatches_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
      // Fails with an error when the requested type cannot unify with MatchRule.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRuleWhenMatches_c AST.");
      if (childASTs.length != 7)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRuleWhenMatches_c expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // Only an empty annotation name list passes this comparison, since the expected list has no
      // entries.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:matchRuleWhenMatches_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_pt;
      try {
        // Each child is reified separately, and a failure is rethrown as a
        // ChildReifyTraceException carrying the production name, the child's name, the child count
        // and its position, so the trace shows which of the seven children failed; the later
        // children repeat this with their own types and positions.
        c_pt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "pt", 7, 0, e);
      }
      final Object c_kwd_when;
      try {
        // Keyword tokens are reified through the same path, with their terminal type names
        // When_kwd, Matches_kwd and Arrow_kwd.
        c_kwd_when = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "_G_5", 7, 1, e);
      }
      final Object c_cond;
      try {
        // Both expression children, at positions 2 and 6, are reified against the Expr type.
        c_cond = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "cond", 7, 2, e);
      }
      final Object c_kwd_matches;
      try {
        c_kwd_matches = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Matches_kwd"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "_G_3", 7, 3, e);
      }
      final Object c_p;
      try {
        // The single pattern child is reified against the Pattern type, not PatternList.
        c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[4]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "p", 7, 4, e);
      }
      final Object c_kwd_arrow;
      try {
        c_kwd_arrow = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[5]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "_G_1", 7, 5, e);
      }
      final Object c_e;
      try {
        c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "e", 7, 6, e);
      }
      // Built through the constructor that sets isUniqueInvocation to false.
      return new PmatchRuleWhenMatches_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pt, c_kwd_when, c_cond, c_kwd_matches, c_p, c_kwd_arrow, c_e);
    }
    /**
     * Reads the seven children positionally from index 0 upward in constructor order, so the array
     * must hold at least seven entries; annos is not read, and the node gets a null origin through
     * the shortest constructor.
     */
    public PmatchRuleWhenMatches_c constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      final Object c_pt = children[counter];
      ++counter;
      final Object c_kwd_when = children[counter];
      ++counter;
      final Object c_cond = children[counter];
      ++counter;
      final Object c_kwd_matches = children[counter];
      ++counter;
      final Object c_p = children[counter];
      ++counter;
      final Object c_kwd_arrow = children[counter];
      ++counter;
      final Object c_e = children[counter];
      ++counter;
      counter = 0;
      return new PmatchRuleWhenMatches_c(c_pt, c_kwd_when, c_cond, c_kwd_matches, c_p, c_kwd_arrow, c_e);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c"; }
    public common.RTTIManager.Nonterminalton<NMatchRule> getNonterminalton() { return nonterminalton; }
    /**
     * Signature text with the result type first and the seven child types in constructor order.
     */
    public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:MatchRule ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:extension:patternmatching:When_kwd silver:compiler:definition:core:Expr silver:compiler:extension:patternmatching:Matches_kwd silver:compiler:extension:patternmatching:Pattern silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)"; }
    public int getChildCount() { return 7; }
    public int getAnnoCount() { return 0; }
    /**
     * The inherited attribute names come from occurs_inh, which is not declared in this class.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the same static table the equations were written into, including the null rows for
     * keyword children.
     */
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * A single shared Prodleton per production, returned by every node through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PmatchRuleWhenMatches_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PmatchRuleWhenMatches_c> getProdleton() { return prodleton; }
  public static final class Factory extends NodeFactory<NMatchRule> {
    /**
     * Takes the first seven entries of children in constructor order and ignores annotations; the
     * origin comes from originCtx as a new construction origin, and isUniqueInvocation is always
     * false.
     */
    public final NMatchRule invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
      return new PmatchRuleWhenMatches_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    /**
     * Function type of seven parameters with no named annotations, applied in turn to each child
     * type and finally to the MatchRule result type, matching the order used by invoke.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Matches_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")); }
    public final String toString() { return "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c"; }
  }
  /**
   * Shared factory instance, used wherever this production is applied as a function value instead
   * of through its constructors.
   */
  public final static NodeFactory<NMatchRule> factory = new Factory();
}
