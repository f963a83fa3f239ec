/*
 * Defines the compiler's tree node for a `rule on <type> of | <match rules> end` expression. It
 * holds seven children: five tokens and two subtrees, the type expression `ty` (index 2) and the
 * rule list `ml` (index 5), which are the only children that get decorated. Per-production
 * behaviour lives in static `Lazy` tables that stay empty until
 * `initProductionAttributeDefinitions` fills them; every instance shares these tables. The rule
 * list's `transform` strategy, optionally wrapped in a type guard, is reflected into an AST and
 * translated back into an `Expr`, and the node forwards to that expression. Errors come from the
 * node's own checks while any exist, and from the forward only when there are none.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshenType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PaddNewLexicalTyVars;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PambientOrigin;
import silver.core.Pfilter;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.reflect.Preflect;
import silver.rewrite.NStrategy;
import silver.rewrite.PrequireType;
import silver.rewrite.Psequence;

/**
 * Production class whose instances all share the static attribute tables below; per-node state is
 * only the origin, the uniqueness flag and the seven child slots.
 */
public final class PruleExpr extends NExpr {
  /**
   * Child index constants; their order must match the constructor parameters, `childNames`,
   * `childTypes` and every switch over indices in this class.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_ty = 2;
  public static final int i__G_3 = 3;
  public static final int i__G_2 = 4;
  public static final int i_ml = 5;
  public static final int i__G_0 = 6;
  /**
   * Token children have a null type entry; only the two subtree children name a nonterminal type,
   * which matches the positions where `isChildDecorable` returns true.
   */
  public static final String[] childNames = {"_G_6", "_G_5", "ty", "_G_3", "_G_2", "ml","_G_0"};
  public static final String[] childTypes = {null,null,"silver:compiler:definition:type:syntax:TypeExpr",null,null,"silver:compiler:extension:patternmatching:MRuleList",null};
  /**
   * Size of every per-local table below; a local attribute's key from `Init` indexes all of them
   * at once.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_ruleExpr;
  public static final String[] occurs_local = new String[PruleExpr.num_local_attrs];
  /**
   * Indexed by `NExpr` synthesized-attribute indices; a slot this production never assigns stays
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; only rows 2 and 5 are allocated (in the static block), so rows for token
   * children stay null because tokens receive no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[PruleExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PruleExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PruleExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PruleExpr.num_local_attrs][];
  /**
   * Nothing in this class stores into this array, so it keeps its initial null entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Seven entries, all -1, one for each child; the local counterpart on the next line is sized by
   * the local count and left at zero.
   */
  public static final boolean[] localIsForward = new boolean[PruleExpr.num_local_attrs];  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PruleExpr.num_local_attrs];
  static {
    // Allocates the inherited-attribute rows for the two decorable children, sized by each child
    // nonterminal's inherited count; these rows must exist before
    // `initProductionAttributeDefinitions` stores into them, or those stores fail with a null
    // array.
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NMRuleList.num_inh_attrs];
  }
  /**
   * Runtime type information handle, returned by `getProdleton` and used for reflection and
   * reification.
   */
  public static final RTTIManager.Prodleton<PruleExpr> prodleton = new Prodleton();
  /**
   * Each child field holds either a ready value or a deferred computation; the typed getters force
   * it and write the forced value back.
   */
  private Object child__G_6;

  private Object child__G_5;

  private Object child_ty;

  private Object child__G_3;

  private Object child__G_2;

  private Object child_ml;

  private Object child__G_0;

  /**
   * Primary constructor: the origin and uniqueness flag go to `NExpr`, and the children are stored
   * without being evaluated, so a thunk passed here only runs when its getter is first called.
   */
  public PruleExpr(final NOriginInfo origin, final boolean isUnique,
      Object c__G_6, 
      Object c__G_5, 
      Object c_ty, 
      Object c__G_3, 
      Object c__G_2, 
      Object c_ml, 
      Object c__G_0){
    super(origin, isUnique);
    this.child__G_6 = c__G_6;
child__G_5 = c__G_5;
child_ty = c_ty;
child__G_3 = c__G_3;
child__G_2 = c__G_2;
child_ml = c_ml;
child__G_0 = c__G_0;

  }

  /**
   * Non-unique variant; delegates with `isUnique` set to false.
   */
  public PruleExpr(final NOriginInfo origin,
      Object c__G_6, 
      Object c__G_5, 
      Object c_ty, 
      Object c__G_3, 
      Object c__G_2, 
      Object c_ml, 
      Object c__G_0){
    this(origin, false, c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
  }
  /**
   * Variant with no origin information; delegates with a null origin.
   */
  public PruleExpr(final boolean isUnique, 
      Object c__G_6, 
      Object c__G_5, 
      Object c_ty, 
      Object c__G_3, 
      Object c__G_2, 
      Object c_ml, 
      Object c__G_0){
    this(null, isUnique, c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
  }
/**
 * Variant with neither origin nor uniqueness, so the result has a null origin and `isUnique`
 * false.
 */
public PruleExpr(
      Object c__G_6, 
      Object c__G_5, 
      Object c_ty, 
      Object c__G_3, 
      Object c__G_2, 
      Object c_ml, 
      Object c__G_0){
    this(null, c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
  }
  /**
   * Forces the stored value with `Util.demand` and caches it in the field so later calls do not
   * re-evaluate; a value of any other class makes the cast throw `ClassCastException`.
   */
  public final TRule_t getChild__G_6() {
    final TRule_t undecChild = (TRule_t) Util.demand(this.child__G_6);
    this.child__G_6 = undecChild;
    return undecChild;
  }
  public final TOn_kwd getChild__G_5() {
    final TOn_kwd undecChild = (TOn_kwd) Util.demand(this.child__G_5);
    this.child__G_5 = undecChild;
    return undecChild;
  }
  /**
   * Decorable child 2; decoration itself happens through the `DecoratedNode` context, and this
   * getter only returns the undecorated tree.
   */
  public final NTypeExpr getChild_ty() {
    final NTypeExpr undecChild = (NTypeExpr) Util.demand(this.child_ty);
    this.child_ty = undecChild;
    return undecChild;
  }
  public final TOf_kwd getChild__G_3() {
    final TOf_kwd undecChild = (TOf_kwd) Util.demand(this.child__G_3);
    this.child__G_3 = undecChild;
    return undecChild;
  }
  public final TOpt_Vbar_t getChild__G_2() {
    final TOpt_Vbar_t undecChild = (TOpt_Vbar_t) Util.demand(this.child__G_2);
    this.child__G_2 = undecChild;
    return undecChild;
  }
  /**
   * Decorable child 5, the match rules whose synthesized `transform`, `freeVars` and `ruleErrors`
   * drive most of this production.
   */
  public final NMRuleList getChild_ml() {
    final NMRuleList undecChild = (NMRuleList) Util.demand(this.child_ml);
    this.child_ml = undecChild;
    return undecChild;
  }
  public final TEnd_kwd getChild__G_0() {
    final TEnd_kwd undecChild = (TEnd_kwd) Util.demand(this.child__G_0);
    this.child__G_0 = undecChild;
    return undecChild;
  }

  /**
   * This production declares no annotations, so a non-null array must be empty, and the result is
   * a copy carrying the same origin and lazily held children, built through a constructor that
   * fixes `isUnique` to false.
   */
  @Override
  public final PruleExpr updateAnnos(final Object[] annos) {
    // Sanity check, since there isn't anything intelligent we could do
    assert !this.isUnique;
    // Optimization, don't create these if no annotations are provided
    if (annos == null) return this;

    // `0 + (0)` is the count of declared annotations, zero, so any non-empty array trips this
    // assertion when assertions are enabled.
    assert annos.length == (0 + (0));
    return new PruleExpr(this.origin, this.child__G_6, this.child__G_5, this.child_ty, this.child__G_3, this.child__G_2, this.child_ml, this.child__G_0);
  }

  /**
   * Mirrors `childNames`; an index outside 0..6 yields null rather than throwing.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_6";
      case 1: return "_G_5";
      case 2: return "ty";
      case 3: return "_G_3";
      case 4: return "_G_2";
      case 5: return "ml";
      case 6: return "_G_0";
      default: return null;
    }
  }
  /**
   * Only `ty` (2) and `ml` (5) are decorable; tokens and out-of-range indices both answer false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return false;
      case 5: return true;
      case 6: return false;
      default: return false;
    }
  }
  /**
   * Returns the forced child, going through the caching getters, so calling it also replaces a
   * stored thunk with its value.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_6();
      case 1: return this.getChild__G_5();
      case 2: return this.getChild_ty();
      case 3: return this.getChild__G_3();
      case 4: return this.getChild__G_2();
      case 5: return this.getChild_ml();
      case 6: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the raw field, possibly an unevaluated thunk, without forcing or caching it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child__G_6;
      case 1: return this.child__G_5;
      case 2: return this.child_ty;
      case 3: return this.child__G_3;
      case 4: return this.child__G_2;
      case 5: return this.child_ml;
      case 6: return this.child__G_0;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Fixed at seven, matching `childNames` and the factory's argument count.
   */
  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Reads the shared static table; the answer is null for an attribute this production does not
   * define, and these slots stay null until `initProductionAttributeDefinitions` has run.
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
   * Rebuilds an undecorated copy: the token children are reused as stored, while `ty` and `ml` are
   * taken in undecorated form from the decorated context, so any changes made during decoration
   * are left out.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PruleExpr(this.origin, this.child__G_6, this.child__G_5, context.childUndecoratedLazy(2), this.child__G_3, this.child__G_2, context.childUndecoratedLazy(5), this.child__G_0);
  }
  
  /**
   * Always true: any attribute this production leaves undefined is answered by the forwarded tree
   * from `evalForward`.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Takes the `fwrd` local as is (the translated strategy expression) and duplicates it for
   * forwarding, passing this node and a fixed source label so the forward's origin points back at
   * the rule expression.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) ((NExpr) context.localAsIs(Init.silver_compiler_extension_rewriting_Rewriting_sv_240_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr)).duplicateForForwarding(context.getNode(), "Rewriting.sv:243:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reports whether a local attribute is a forward; this file never sets any entry, so every key
   * answers false.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Per-local decorability flag; this file never sets an entry, so the locals defined below are
   * all non-decorable.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Returns the local's definition from the shared table; keys come from the `Init` constants used
   * in `initProductionAttributeDefinitions`.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Same count that sizes every per-local array in this class.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return PruleExpr.num_local_attrs;
  }

  /**
   * Name lookup in `occurs_local`; this file does not fill that array, so entries read as null
   * unless something else assigns them.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PruleExpr.occurs_local[index];
  }

  /**
   * Fully qualified production name, the same string the factory and prodleton report.
   */
  public String getName() {
    return "silver:compiler:extension:rewriting:ruleExpr";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. Both subtrees are forced and duplicated recursively with no redex, while the token
   * children are shared as stored.
   */
  @Override
  public NExpr duplicate(Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PruleExpr(oi, isUnique, this.child__G_6, this.child__G_5, this.getChild_ty().duplicate(null, notes), this.child__G_3, this.child__G_2, this.getChild_ml().duplicate(null, notes), this.child__G_0);
  }
  /**
   * Swaps only the origin; children are passed through unforced, so pending thunks stay pending.
   */
  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
    return new PruleExpr(oi, isUnique, this.child__G_6, this.child__G_5, this.child_ty, this.child__G_3, this.child__G_2, this.child_ml, this.child__G_0);
  }

  /**
   * Every instance has the nonterminal type `Expr`, whatever its children.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the shared tables with `Lazy` definitions evaluated per decorated node; each
   * `getSourceLocation` reports the span of the grammar source that defines the attribute, for
   * error messages.
   */
  static void initProductionAttributeDefinitions() {
    // Builds `"rule on " ++ ty.unparse ++ " of " ++ ml.unparse ++ " end"` from right-nested
    // appends, each right operand deferred in a thunk. For example, if `ty` unparses to `Expr` and
    // `ml` to `a -> b`, the result is `rule on Expr of a -> b end`. The optional bar token is not
    // part of the output.
    PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("rule on "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList),new StringCatter(" end")}, null);
}})}, null);
}})}, null);
}})}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(201), Integer.valueOf(2),
                    Integer.valueOf(201), Integer.valueOf(75),
                    Integer.valueOf(6890), Integer.valueOf(6963));

      }
    };
    // `ty` receives the parent expression's `grammarName` unchanged; the next definition does the
    // same for `ml`.
    PruleExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    };
    PruleExpr.childInheritedAttributes[5][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    };
    // The `config` inherited by the parent is copied to `ty`; the following definition copies it
    // to `ml`.
    PruleExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    };
    PruleExpr.childInheritedAttributes[5][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    };
    // Only `ml` receives `frame`; no `frame` entry is written for `ty`.
    PruleExpr.childInheritedAttributes[5][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    };
    // The parent's `flowEnv` goes to `ty` under its usual name; `ml` receives the same value under
    // `ruleFlowEnv` further down.
    PruleExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    };
    // The collection slot is created only while it is still null, so a collection object already
    // in the slot is kept, and `setBase` then installs this production's base value.
    if(PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) { PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr); }
    ((CollectionAttribute)PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase( new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Free variables come solely from the match rules; the type expression contributes none.
        return context.childDecorated(5).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(202), Integer.valueOf(2),
                    Integer.valueOf(202), Integer.valueOf(58),
                    Integer.valueOf(6966), Integer.valueOf(7022));

      }
    });
    // Local `freeTyVars`: the lexical type variables of `ty`, with duplicates removed using string
    // equality, then filtered to names for which `getTypeDcl` finds no declaration in the parent
    // env. For example, `[a, b, a]` where `b` names a declared type becomes `[a, b]` and then
    // `[a]`.
    PruleExpr.localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_205_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return  Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetTypeDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The filter passes each candidate name as the lambda's first argument, and that name is
          // what gets looked up in the environment.
          return Util.demandIndex(args, 0);
        }
      }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
}}));

      }
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
      }
      public final String toString() {return "lambda at silver:compiler:extension:rewriting:Rewriting.sv:206:11";}

    }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr));
}}));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(205), Integer.valueOf(2),
                    Integer.valueOf(206), Integer.valueOf(88),
                    Integer.valueOf(7117), Integer.valueOf(7234));

      }
    };
    
    // `ty` is checked in a new scope layered over the parent's env. The scope adds `freeTyVars` as
    // fresh lexical type variables, tagged with the grammar name and an origin note derived from
    // the `ty` child, so those names resolve as type variables inside the type expression.
    PruleExpr.childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PnewScopeEnv(false,
          new Thunk(new Thunk.Evaluable<Object>() {
      public Object eval() {
        return PaddNewLexicalTyVars.invoke(new OriginContext(context.getNode(), new NOriginNote[] { (NOriginNote) ((NodeFactory)Util.uncheckedCast(silver.langutil.Init.global_logicalLocationFromOrigin.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(2) }, null) }), 
            context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr),ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_205_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr));
      }
    }
  ), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
        }
    public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(207), Integer.valueOf(2),
                    Integer.valueOf(210), Integer.valueOf(18),
                    Integer.valueOf(7237), Integer.valueOf(7384));

      }
    };
    // `ml` gets the parent env directly, not the extended scope built for `ty`, so the added
    // lexical type variables are visible only in the type expression.
    PruleExpr.childInheritedAttributes[5][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(212), Integer.valueOf(2),
                    Integer.valueOf(212), Integer.valueOf(19),
                    Integer.valueOf(7388), Integer.valueOf(7405));

      }
    };
    // Each match rule here matches exactly one scrutinee, so rules are checked for a pattern count
    // of one.
    PruleExpr.childInheritedAttributes[5][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 1;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(213), Integer.valueOf(2),
                    Integer.valueOf(213), Integer.valueOf(30),
                    Integer.valueOf(7408), Integer.valueOf(7436));

      }
    };
    // The rule list sees the parent's `compiledGrammars` under the rewriting-specific name
    // `ruleCompiledGrammars`.
    PruleExpr.childInheritedAttributes[5][Init.silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(214), Integer.valueOf(2),
                    Integer.valueOf(214), Integer.valueOf(49),
                    Integer.valueOf(7439), Integer.valueOf(7486));

      }
    };
    // The parent's `flowEnv` is passed down as `ruleFlowEnv`, the same value that `ty` gets as
    // `flowEnv`.
    PruleExpr.childInheritedAttributes[5][Init.silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(215), Integer.valueOf(2),
                    Integer.valueOf(215), Integer.valueOf(31),
                    Integer.valueOf(7489), Integer.valueOf(7518));

      }
    };
    // Local `localErrors` concatenates, in this order, `ty.errors`, `ml.ruleErrors` and
    // `ty.errorsKindStar`. If looking up the `silver:rewrite:Strategy` type in env finds nothing,
    // it appends one error saying that term rewriting requires importing `silver:rewrite`. Each
    // later list is deferred in a thunk until the earlier ones are consumed.
    PruleExpr.localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_217_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:rewrite:Strategy"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
}})).booleanValue() ? new ConsCell( new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Term rewriting requires import of silver:rewrite"));
}}), ConsCell.nil) : ConsCell.nil;
}})}, null);
}})}, null);
}})}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(217), Integer.valueOf(2),
                    Integer.valueOf(222), Integer.valueOf(12),
                    Integer.valueOf(7524), Integer.valueOf(7768));

      }
    };
    // The `errors` collection slot is created only if still empty, then given the base definition
    // below.
    if(PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) { PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr); }
    ((CollectionAttribute)PruleExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase( new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When `localErrors` is non-empty it is reported alone and the forward is never demanded.
        // Only an error-free rule falls through to the translated forward's errors, so a broken
        // type or rule list does not also yield errors from the generated strategy code.
        return (!Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_217_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr)).booleanValue()) ? context.localAsIs(Init.silver_compiler_extension_rewriting_Rewriting_sv_217_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr) : (ConsCell) context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(225), Integer.valueOf(2),
                    Integer.valueOf(225), Integer.valueOf(75),
                    Integer.valueOf(7865), Integer.valueOf(7938));

      }
    });
    // The rule list's `scrutineeType` is `ty`'s type representation passed to `freshenType`
    // together with that type's free variables.
    PruleExpr.childInheritedAttributes[5][Init.silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PfreshenType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  // To read `freeVariables`, the type is copied and decorated with no inherited attributes; the
  // outer `ty` typerep above is passed lazily.
  return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
}}));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(227), Integer.valueOf(2),
                    Integer.valueOf(230), Integer.valueOf(32),
                    Integer.valueOf(7944), Integer.valueOf(8068));

      }
    };
    // Local `transform` chooses the strategy. If `ml` reports `hasUnconstrainedPoly`, the result
    // is `sequence(requireType(<antiquoted expression>), ml.transform)`, which runs a type
    // requirement before the rules. Otherwise it is a copy of `ml.transform` alone.
    PruleExpr.localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_231_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The guard's argument is an antiquoted syntax tree for `silver:rewrite:anyASTExpr(\ _::T
        // -> unit())`, where `T` is the scrutinee type. It is built node by node, and every node
        // gets a fresh construction origin from this node.
        return (((Boolean)context.childDecorated(5).synthesized(Init.silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList)).booleanValue()) ? new Psequence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PrequireType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PantiquoteASTExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  // Each token's location is the parsed location of the ambient origin when one exists;
  // `fromMaybe` falls back to a fixed span in the grammar source otherwise.
  return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(8), Integer.valueOf(235), Integer.valueOf(14), Integer.valueOf(8210), Integer.valueOf(8216)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(14), Integer.valueOf(235), Integer.valueOf(15), Integer.valueOf(8216), Integer.valueOf(8217)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TIdLower_t(new StringCatter("rewrite"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(15), Integer.valueOf(235), Integer.valueOf(22), Integer.valueOf(8217), Integer.valueOf(8224)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(22), Integer.valueOf(235), Integer.valueOf(23), Integer.valueOf(8224), Integer.valueOf(8225)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TIdLower_t(new StringCatter("anyASTExpr"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(23), Integer.valueOf(235), Integer.valueOf(33), Integer.valueOf(8225), Integer.valueOf(8235)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(33), Integer.valueOf(235), Integer.valueOf(34), Integer.valueOf(8235), Integer.valueOf(8236)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TLambda_kwd(new StringCatter("\\"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(10), Integer.valueOf(236), Integer.valueOf(11), Integer.valueOf(8247), Integer.valueOf(8248)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TUnderScore_t(new StringCatter("_"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(12), Integer.valueOf(236), Integer.valueOf(13), Integer.valueOf(8249), Integer.valueOf(8250)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(13), Integer.valueOf(236), Integer.valueOf(15), Integer.valueOf(8250), Integer.valueOf(8252)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  // The parameter type is the `scrutineeType` inherited by `ml` (set above), copied so that the
  // new tree does not share the decorated value.
  return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(5).inherited(Init.silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList)));
}}))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TArrow_t(new StringCatter("->"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(60), Integer.valueOf(236), Integer.valueOf(62), Integer.valueOf(8297), Integer.valueOf(8299)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TIdLower_t(new StringCatter("unit"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(63), Integer.valueOf(236), Integer.valueOf(67), Integer.valueOf(8300), Integer.valueOf(8304)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(67), Integer.valueOf(236), Integer.valueOf(68), Integer.valueOf(8304), Integer.valueOf(8305)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(68), Integer.valueOf(236), Integer.valueOf(69), Integer.valueOf(8305), Integer.valueOf(8306)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
// This closing parenthesis ends the `anyASTExpr(...)` call; the second argument of `sequence` that
// follows is `ml.transform`, passed lazily.
public final Object eval() {
  return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(236), Integer.valueOf(69), Integer.valueOf(236), Integer.valueOf(70), Integer.valueOf(8306), Integer.valueOf(8307)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})))), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList)) : (NStrategy) new OriginContext(context.getNode(), null).attrAccessCopy(((NStrategy)context.childDecorated(5).synthesized(Init.silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(231), Integer.valueOf(2),
                    Integer.valueOf(238), Integer.valueOf(22),
                    Integer.valueOf(8071), Integer.valueOf(8356));

      }
    };
    // Local `fwrd`: the chosen `transform` strategy is reflected into an AST value, and
    // `translate` turns that AST into an `Expr` tree that constructs the strategy. This is the
    // tree `evalForward` duplicates, so evaluating the rule expression means evaluating that
    // construction.
    PruleExpr.localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_240_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
  return Preflect.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_231_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr));
}}));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
                    new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"),
                    Integer.valueOf(240), Integer.valueOf(2),
                    Integer.valueOf(240), Integer.valueOf(64),
                    Integer.valueOf(8362), Integer.valueOf(8424));

      }
    };
    
  }
  /**
   * Shared factory instance used to build this production from an argument array.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Builds a node from a seven-element child array in index order, with an origin made from the
   * caller's context; annotations are ignored because none are declared.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
       return new PruleExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    /**
     * Curried function type taking the seven children in order (rule token, `on`, `TypeExpr`,
     * `of`, optional bar, `MRuleList`, `end`) and producing `Expr`.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:extension:rewriting:Rule_t")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {return "silver:compiler:extension:rewriting:ruleExpr";}

  }

  @Override
  public RTTIManager.Prodleton<PruleExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Reflection hooks: rebuilding a node from an AST, constructing one directly, and describing the
   * production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PruleExpr> {
    /**
     * Validation happens before any child is reified: the result type, then the child count, then
     * the annotation names. Children are then reified left to right, each at its declared type.
     */
    public PruleExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                          final NAST[] childASTs, final String[] annotationNames,
                          final NAST[] annotationASTs) {
      // The name and value arrays for annotations must line up; with zero declared annotations
      // both are expected to be empty.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification may bind type variables in `resultType`; if it fails, the error names both the
      // requested type and `Expr`.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:ruleExpr AST.");
      // Any count other than 7 is rejected with an error naming the received count.
      if (childASTs.length != 7)
        throw new SilverError("Production silver:compiler:extension:rewriting:ruleExpr expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:rewriting:ruleExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c__G_6 = null;
      try {
        // A failure inside a child is rethrown with the production name, the child name, the total
        // of 7 and the child's index, so a nested reify error shows which child failed.
        c__G_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Rule_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_6", 7, 0, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_5", 7, 1, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "ty", 7, 2, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_3", 7, 3, e);
      }
      Object c__G_2 = null;
      try {
        c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_2", 7, 4, e);
      }
      Object c_ml = null;
      try {
        c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "ml", 7, 5, e);
      }
      Object c__G_0 = null;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_0", 7, 6, e);
      }
      // The origin records the source AST and the rewrite rules, marked as produced by
      // reification.
      return new PruleExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
    }
    /**
     * Reads seven children positionally; `annos` is never read. The node is built with no origin
     * information and `isUnique` false.
     */
    public PruleExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c__G_6 = children[counter];
      ++counter;
      final Object c__G_5 = children[counter];
      ++counter;
      final Object c_ty = children[counter];
      ++counter;
      final Object c__G_3 = children[counter];
      ++counter;
      final Object c__G_2 = children[counter];
      ++counter;
      final Object c_ml = children[counter];
      ++counter;
      final Object c__G_0 = children[counter];
      ++counter;
      counter = 0;
      return new PruleExpr(c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
    }
    public String getName() {
      return "silver:compiler:extension:rewriting:ruleExpr";
    }
    /**
     * Reflection treats instances as members of the `Expr` nonterminal.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Printable signature of the production, in the same child order as the factory's type.
     */
    public String getTypeUnparse() {return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";}
    /**
     * Child count and annotation count (zero) used by reflection; they must agree with
     * `getNumberOfChildren` and `updateAnnos`.
     */
    public int getChildCount() { return 7; }
    public int getAnnoCount() {
      return 0 + (0);
    }
    public String[] getOccursInh() {
      return PruleExpr.occurs_inh;
    }
    public String[] getChildNames() {
      return PruleExpr.childNames;
    }
    public String[] getChildTypes() {
      return PruleExpr.childTypes;
    }
    /**
     * Exposes the shared inherited-attribute rows, of which only rows 2 and 5 are allocated.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PruleExpr.childInheritedAttributes;
    }
  }
}
