/*
 * Represents the expression form `traverse ( h :: t )` as a node with six children: four tokens
 * and two AppExpr subtrees, h and t. Only h and t are decorated, and the static lazy-attribute
 * tables here define what they compute. The unparse attribute rebuilds the source text from the
 * children's own unparse results. The local transform attribute combines the children's
 * traverseTransform results into a PconsListCongruence value. The forward reflects that value into
 * an AST and passes it through Ptranslate, so every attribute not defined here is answered by the
 * resulting expression. The nested Prodleton rebuilds nodes from reflected ASTs, and the nested
 * Factory builds nodes from positional children.
 */
package silver.compiler.extension.rewriting;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PtraverseConsList extends NExpr {
  /**
   * Child index constants follow constructor argument order, so index 2 is h and index 4 is t;
   * they must stay in step with childNames, childTypes and every switch below.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_h = 2;
  public static final int i__G_2 = 3;
  public static final int i_t = 4;
  public static final int i__G_0 = 5;


public static final String[] childNames = {
  "_G_5",
  "_G_4",
  "h",
  "_G_2",
  "t",
  "_G_0"
};

/**
 * A null entry marks a token child; only the two AppExpr children carry a nonterminal type name.
 */
public static final String[] childTypes = {
  null,
  null,
  "silver:compiler:definition:core:AppExpr",
  null,
  "silver:compiler:definition:core:AppExpr",
  null
};

  /**
   * Every per-local table below is sized by this count, and initProductionAttributeDefinitions
   * fills the slots.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseConsList;
  public static final  String[] occurs_local = new String[num_local_attrs];
  public static final  common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Only slots 2 and 4 get inherited-attribute arrays because only h and t are decorable; the
   * token slots stay null.
   */
  public static final  common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  static {childInheritedAttributes[2] = new common.Lazy[NAppExpr.num_inh_attrs];}
  static {childInheritedAttributes[4] = new common.Lazy[NAppExpr.num_inh_attrs];}
  public static final  boolean[] localDecorable = new boolean[num_local_attrs];
  public static final  common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final  common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final  common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final  common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final  boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the six children.
   */
  public static final  int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
  public static final  int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a pending thunk or an already computed value; the getters below
   * replace a thunk with its value on first access.
   */
  private Object child_traverse;
  private Object child_lparen;
  private Object child_h;
  private Object child_colonColon;
  private Object child_t;
  private Object child_rparen;

  /**
   * Stores the children as given without forcing them, so a child that is never read is never
   * evaluated.
   */
  public PtraverseConsList(final NOriginInfo origin, final boolean isUnique , final Object c_traverse, final Object c_lparen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rparen) {
    super(origin, isUnique);
    child_traverse = c_traverse;
    child_lparen = c_lparen;
    child_h = c_h;
    child_colonColon = c_colonColon;
    child_t = c_t;
    child_rparen = c_rparen;
  }
  /**
   * Defaults isUnique to false.
   */
  public PtraverseConsList(final NOriginInfo origin, final Object c_traverse, final Object c_lparen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rparen) {
    this(origin, false, c_traverse, c_lparen, c_h, c_colonColon, c_t, c_rparen);
  }
  /**
   * Builds the node with a null origin.
   */
  public PtraverseConsList(final boolean isUnique , final Object c_traverse, final Object c_lparen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rparen) {
    this(null, isUnique, c_traverse, c_lparen, c_h, c_colonColon, c_t, c_rparen);
  }
  /**
   * Null origin and isUnique false.
   */
  public PtraverseConsList(final Object c_traverse, final Object c_lparen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rparen) {
    this(null, c_traverse, c_lparen, c_h, c_colonColon, c_t, c_rparen);
  }

  /**
   * Forces the child, writes the result back so later calls skip evaluation, then casts; a value
   * of another type fails with ClassCastException here rather than at construction.
   */
  public final TTraverse_t getChild__G_5() {
    final Object undec = common.Util.demand(child_traverse);
    child_traverse = undec;
    return (TTraverse_t) undec;
  }

  public final TLParen_t getChild__G_4() {
    final Object undec = common.Util.demand(child_lparen);
    child_lparen = undec;
    return (TLParen_t) undec;
  }

  public final NAppExpr getChild_h() {
    final Object undec = common.Util.demand(child_h);
    child_h = undec;
    return (NAppExpr) undec;
  }

  public final TColonColon_t getChild__G_2() {
    final Object undec = common.Util.demand(child_colonColon);
    child_colonColon = undec;
    return (TColonColon_t) undec;
  }

  public final NAppExpr getChild_t() {
    final Object undec = common.Util.demand(child_t);
    child_t = undec;
    return (NAppExpr) undec;
  }

  public final TRParen_t getChild__G_0() {
    final Object undec = common.Util.demand(child_rparen);
    child_rparen = undec;
    return (TRParen_t) undec;
  }

  @Override
  public final PtraverseConsList updateAnnos(final Object[] newAnnos) {
    assert !isUnique;
    if (newAnnos == null) {
        return this;
    }
    assert newAnnos.length == 0;
    return new PtraverseConsList(this.origin, child_traverse, child_lparen, child_h, child_colonColon, child_t, child_rparen);
  }


  @Override
  public final String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "_G_5";
      case 1: return "_G_4";
      case 2: return "h";
      case 3: return "_G_2";
      case 4: return "t";
      case 5: return "_G_0";
      default: return null;
    }
  }
  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return false;
      default: return false;
    }
  }
  @Override
  public final Object getChild(final int i) {
    switch(i) {
      case 0: return getChild__G_5();
      case 1: return getChild__G_4();
      case 2: return getChild_h();
      case 3: return getChild__G_2();
      case 4: return getChild_t();
      case 5: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_traverse;
      case 1: return child_lparen;
      case 2: return child_h;
      case 3: return child_colonColon;
      case 4: return child_t;
      case 5: return child_rparen;
      default: return null;
    }
  }
  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  @Override
  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtraverseConsList(origin, child_traverse, child_lparen, context.childUndecoratedLazy(i_h), child_colonColon, context.childUndecoratedLazy(i_t), child_rparen);
  }
  @Override
  public final boolean hasForward() {
    return true;
  }
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return silver.reflect.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_99_21_transform__ON__silver_compiler_extension_rewriting_traverseConsList));
      }
    
    }
    )).duplicateForForwarding(context.getNode(), "Rewriting.sv:100:14");
  }
  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override
  public final String getName() {
    return "silver:compiler:extension:rewriting:traverseConsList";
  }
  @Override
  public final NExpr duplicate(final common.Node redex, final common.ConsCell localOriginNotes) {
    NOriginInfo oi = null;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, localOriginNotes, true, localOriginNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, localOriginNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtraverseConsList(oi, isUnique, child_traverse, child_lparen, getChild_h().duplicate(null, localOriginNotes), child_colonColon, getChild_t().duplicate(null, localOriginNotes), child_rparen);
  }

  @Override
  public final NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PtraverseConsList(oi, isUnique, child_traverse, child_lparen, child_h, child_colonColon, child_t, child_rparen);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // Unparse: if h unparses to "x" and t to "xs", the result is "traverse (x :: xs)", with " :: "
    // spaced and parentheses tight.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        // defined in silver:compiler:extension:rewriting:Rewriting:PtraverseConsList
        final common.OriginContext __origin_ctx = context.originCtx;
        return (new common.StringCatter(new common.StringCatter("traverse ("), new common.StringCatter((common.StringCatter)(context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)), new common.StringCatter(new common.StringCatter(" :: "), new common.StringCatter((common.StringCatter)(context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)), new common.StringCatter(")"))))));
      }
      
      // Points at the unparse definition in Rewriting.sv for error reporting.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(
        new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), java.lang.Integer.valueOf(97), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(97), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(3682), java.lang.Integer.valueOf(3739)
        );
      }
    };
    // Transform local: builds a non-unique PconsListCongruence from lazily requested
    // traverseTransform attributes of h and t, so neither child's transform is computed until the
    // congruence value needs it.
    localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_99_21_transform__ON__silver_compiler_extension_rewriting_traverseConsList] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        // defined in silver:compiler:extension:rewriting:Rewriting:PtraverseConsList
        final common.OriginContext __origin_ctx = context.originCtx;
        return (new silver.rewrite.PconsListCongruence((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr)));
      }
      
      // Points at the transform definition in Rewriting.sv.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(
        new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), java.lang.Integer.valueOf(99), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(99), java.lang.Integer.valueOf(104), java.lang.Integer.valueOf(3745), java.lang.Integer.valueOf(3847)
        );
      }
    };
  }

  /**
   * Runtime type information for this production, used to reconstruct nodes from reflected ASTs.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtraverseConsList> {
    /**
     * Checks in order the result type against Expr, a child count of exactly 6, and no
     * annotations, throwing SilverError on the first mismatch; only then is each child reified
     * against its expected type.
     */
    @Override
    public final PtraverseConsList reify(
        final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs are paired by position, so the two arrays must have equal
      // length.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification fails, for example, when the caller asks for a type other than Expr; the
      // message names both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production silver:compiler:extension:rewriting:traverseConsList AST.");
      }

      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:rewriting:traverseConsList expected 6 child(ren), but got " +
            childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { };
      // An empty expected list means any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:rewriting:traverseConsList expected " +
                common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified separately so that a failure is rethrown as ChildReifyTraceException
      // naming the child, the count of 6 and its index, here 0.
      Object c_traverse = null;
      try {
        c_traverse = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_5", 6, 0, e);
      }
      Object c_lparen = null;
      try {
        c_lparen = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_4", 6, 1, e);
      }
      // The h child must reify as AppExpr; its failure reports index 2.
      Object c_h = null;
      try {
        c_h = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "h", 6, 2, e);
      }
      Object c_colonColon = null;
      try {
        c_colonColon = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_2", 6, 3, e);
      }
      // The t child also reifies as AppExpr and reports index 4 on failure.
      Object c_t = null;
      try {
        c_t = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "t", 6, 4, e);
      }
      Object c_rparen = null;
      try {
        c_rparen = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_0", 6, 5, e);
      }
      // The rebuilt node's origin cites the source AST and rules and is marked as set by
      // reification.
      return
        new PtraverseConsList(
          new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_traverse, c_lparen, c_h, c_colonColon, c_t, c_rparen);
    }

    @Override
    public final PtraverseConsList constructDirect(final Object[] originRules, final Object[] inhs) {
      int currentChild = 0;
      final Object c_traverse = originRules[currentChild];
      currentChild++;
      final Object c_lparen = originRules[currentChild];
      currentChild++;
      final Object c_h = originRules[currentChild];
      currentChild++;
      final Object c_colonColon = originRules[currentChild];
      currentChild++;
      final Object c_t = originRules[currentChild];
      currentChild++;
      final Object c_rparen = originRules[currentChild];
      currentChild++;
      currentChild = 0;
      return new PtraverseConsList(c_traverse, c_lparen, c_h, c_colonColon, c_t, c_rparen);
    }


    /**
     * Same qualified name that getName on the node returns.
     */
    public final String getName() { return "silver:compiler:extension:rewriting:traverseConsList"; }
    /**
     * Links this production to the shared Expr nonterminal metadata.
     */
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * The signature lists the six child types in constructor order followed by the Expr result.
     */
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExpr silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:AppExpr silver:compiler:definition:core:RParen_t)"; }
    /**
     * Must equal the length of childNames, childTypes and the reify check.
     */
    public final int getChildCount() { return 6; }
    /**
     * Zero, matching the empty expected annotation list in reify.
     */
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() {return PtraverseConsList.occurs_inh;}
    public final String[] getChildNames() { return childNames; }
    public final String[] getChildTypes() { return childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public final common.RTTIManager.Prodleton<PtraverseConsList> getProdleton() { return prodleton; }
  /**
   * One shared instance serves every node through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PtraverseConsList> prodleton = new Prodleton();

  /**
   * Positional constructor used where the production is applied as a function value.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least six entries, taken in order 0–5; the origin comes from
      // originCtx as a new construction.
      return new PtraverseConsList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final common.AppTypeRep getType() {
        return new common.AppTypeRep (
          new common.AppTypeRep (
            new common.AppTypeRep (
              new common.AppTypeRep (
                new common.AppTypeRep (
                  new common.AppTypeRep (
                    new common.AppTypeRep (
                      new common.FunctionTypeRep(6, new String[0]),
                      new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")),
                    new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")),
                  new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")),
                new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
              new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")),
            new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")),
          new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:rewriting:traverseConsList"; }
  }

  /**
   * Shared factory instance for this production.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
}
