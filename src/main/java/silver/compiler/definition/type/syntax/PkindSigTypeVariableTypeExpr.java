/*
 * Represents the type-expression form that writes a lowercase type variable with a kind signature
 * between parentheses, as a node in a `TypeExpr` tree. Its five children are held as unevaluated
 * values and forced on first access. Only the kind child at index 3 is decorable, so it is the
 * only child with an inherited-attribute table. The static attribute tables stay empty until
 * `initProductionAttributeDefinitions` fills them with equations. Those equations cover unparsing,
 * a local lookup of the variable name in the type environment, a `typerep` taken from that lookup,
 * errors, and the lexical type-variable lists. `Prodleton` rebuilds nodes from an AST, and
 * `Factory` builds them from a child array.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PcustomLookup;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;

public final class PkindSigTypeVariableTypeExpr extends NTypeExpr {
  /**
   * Child positions, in constructor order; they match the entries of `childNames` and the cases of
   * every switch below.
   */
  public static final int i__G_4 = 0;
  public static final int i_tv = 1;
  public static final int i__G_2 = 2;
  public static final int i_k = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = {"_G_4", "tv", "_G_2", "k", "_G_0"};
  /**
   * Only index 3, the kind child, has a nonterminal type name; the other four positions are
   * terminals and are left null.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    "silver:compiler:definition:type:syntax:KindExpr",
    null
  };

  /**
   * Every local-attribute table below is sized by this count, so an `Init` index for a local must
   * stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_kindSigTypeVariableTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but only slot 3 gets an inner array, sized by `NKindExpr.num_inh_attrs`;
   * the terminal slots stay null because nothing decorates them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[3] = new Lazy[NKindExpr.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 is given for all five children, so no child is tied to a context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field starts as whatever the constructor received, possibly an unevaluated thunk, and its
   * getter overwrites it with the forced value.
   */
  private Object childLParen;
  private Object childTv;
  private Object childColonColon;
  private Object childK;
  private Object childRParen;

  /**
   * Stores the children without forcing them; any evaluation is deferred to the getters or to
   * `Util.demand` callers.
   */
  public PkindSigTypeVariableTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object cLParen, final Object cTv, final Object cColonColon, final Object cK, final Object cRParen) {
    super(origin, isUnique);
    this.childLParen = cLParen;
    this.childTv = cTv;
    this.childColonColon = cColonColon;
    this.childK = cK;
    this.childRParen = cRParen;
  }
  /**
   * The overloads without an origin pass null, and those without `isUnique` pass false.
   */
  public PkindSigTypeVariableTypeExpr(final NOriginInfo origin, final Object cLParen, final Object cTv, final Object cColonColon, final Object cK, final Object cRParen) { this(origin, false, cLParen, cTv, cColonColon, cK, cRParen); }
  public PkindSigTypeVariableTypeExpr(final boolean isUnique, final Object cLParen, final Object cTv, final Object cColonColon, final Object cK, final Object cRParen) { this(null, isUnique, cLParen, cTv, cColonColon, cK, cRParen); }
  public PkindSigTypeVariableTypeExpr(final Object cLParen, final Object cTv, final Object cColonColon, final Object cK, final Object cRParen) { this(null, cLParen, cTv, cColonColon, cK, cRParen); }

  /**
   * Forces the child through `Util.demand`, casts it, and writes it back so a second call returns
   * the cached terminal without re-evaluating.
   */
  public final TLParen_t getChild__G_4() {
    final TLParen_t undecChild = (TLParen_t)Util.demand(childLParen);
    childLParen = undecChild;
    return undecChild;
  }
  public final TIdLower_t getChild_tv() {
    final TIdLower_t undecChild = (TIdLower_t)Util.demand(childTv);
    childTv = undecChild;
    return undecChild;
  }
  public final TColonColon_t getChild__G_2() {
    final TColonColon_t undecChild = (TColonColon_t)Util.demand(childColonColon);
    childColonColon = undecChild;
    return undecChild;
  }
  /**
   * The same force-and-cache pattern as the other getters; `duplicate` relies on it to obtain a
   * concrete `NKindExpr`.
   */
  public final NKindExpr getChild_k() {
    final NKindExpr undecChild = (NKindExpr)Util.demand(childK);
    childK = undecChild;
    return undecChild;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t undecChild = (TRParen_t)Util.demand(childRParen);
    childRParen = undecChild;
    return undecChild;
  }

  /**
   * The production declares no annotations, so a non-null array must be empty. Null returns this
   * node unchanged, while an empty array yields a fresh non-unique copy with the same origin and
   * raw children.
   */
  @Override
  public final PkindSigTypeVariableTypeExpr updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null)
      return this;

    assert annos.length == 0;

    return new PkindSigTypeVariableTypeExpr(this.origin, this.childLParen, this.childTv, this.childColonColon, this.childK, this.childRParen);
  }

  /**
   * Returns null for any index outside 0..4 rather than throwing.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case 0: { return "_G_4"; }
    case 1: { return "tv"; }
    case 2: { return "_G_2"; }
    case 3: { return "k"; }
    case 4: { return "_G_0"; }
    default: return null;
    }
  }

  /**
   * True only for index 3; terminals are never decorated.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: { return false; }
    case 1: { return false; }
    case 2: { return false; }
    case 3: { return true; }
    case 4: { return false; }
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: { return this.getChild__G_4(); }
    case 1: { return this.getChild_tv(); }
    case 2: { return this.getChild__G_2(); }
    case 3: { return this.getChild_k(); }
    case 4: { return this.getChild__G_0(); }
    default: return null;
    }
  }

  /**
   * Returns the raw field, which is a thunk or an already forced value depending on whether the
   * matching getter has run.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: { return this.childLParen; }
    case 1: { return this.childTv; }
    case 2: { return this.childColonColon; }
    case 3: { return this.childK; }
    case 4: { return this.childRParen; }
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 5; }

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

  /**
   * Rebuilds the node with the kind child replaced by its undecorated form taken from the
   * decorated context. The four terminals are reused as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PkindSigTypeVariableTypeExpr(this.origin,
      this.childLParen,
      this.childTv,
      this.childColonColon,
      context.childUndecoratedLazy(i_k),
      this.childRParen);
  }

  /**
   * The production never forwards, so `evalForward` should be unreachable and throws if called.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  @Override
  public Lazy getLocal(final int i) { return localAttributes[i]; }

  @Override
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  @Override
  public final int getNumberOfLocalAttrs() { return PkindSigTypeVariableTypeExpr.num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return PkindSigTypeVariableTypeExpr.occurs_local[i]; }

  @Override
  public String getName() { return "silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr"; }

  /**
   * Builds origin info that names this node as the origin, and also records the redex when one is
   * given. Only the kind child is copied deeply, through its own `duplicate` with a null redex;
   * the terminal children are shared with the original.
   */
  @Override
  public NTypeExpr duplicate(final Node redex, final ConsCell constructionLoc) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, constructionLoc, Boolean.valueOf(true), constructionLoc, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), constructionLoc, OriginsUtil.SET_AT_NEW_OIT);
    }
    // `getChild_k` forces the kind child here, so duplicating always evaluates it even if it was
    // still lazy.
    return new PkindSigTypeVariableTypeExpr(oi, this.isUnique, this.childLParen, this.childTv, this.childColonColon, this.getChild_k().duplicate(null, constructionLoc), this.childRParen);
  }
  /**
   * A shallow copy that differs only in origin info; the children stay lazy and `isUnique` is
   * carried over.
   */
  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo newOI) {
    return new PkindSigTypeVariableTypeExpr(newOI, this.isUnique, this.childLParen, this.childTv, this.childColonColon, this.childK, this.childRParen);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

  /**
   * A single shared instance that serves the runtime reflection entry points for this production.
   */
  public static final RTTIManager.Prodleton<PkindSigTypeVariableTypeExpr> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PkindSigTypeVariableTypeExpr> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<PkindSigTypeVariableTypeExpr> {
    /**
     * Checks in order that the target type unifies with `TypeExpr`, that exactly 5 children are
     * present, and that no annotations are given. Each child is then reified against its expected
     * type, and a failure is wrapped with the production name, child name, child count and index.
     */
    public PkindSigTypeVariableTypeExpr reify(final NAST origAST, final ConsCell forwardRules, final TypeRep targetType, final NAST[] astChildren, final String[] anno_names, final NAST[] astAnnotations) {
      assert anno_names.length == astAnnotations.length;

      final TypeRep realType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if(!TypeRep.unify(targetType, realType))
        throw new SilverError("reify is constructing " + targetType.toString() + ", but found " + realType.toString() + " production silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr AST.");
      if (astChildren.length != 5)
        throw new SilverError("Production silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr expected 5 child(ren), but got " + astChildren.length + ".");

      // An empty requirement list, so any annotation name at all makes `Arrays.equals` fail and
      // raises the error.
      final String[] anno_reqs = new String[0];
      if (!Arrays.equals(anno_names, anno_reqs))
        throw new SilverError("Production silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr expected " + Util.namesToString(anno_reqs, "no") + " annotation(s), but got " + Util.namesToString(anno_names, "none") + ".");

      Object lParen = null;
      Object tv = null;
      Object colonColon = null;
      Object k = null;
      Object rParen = null;
      try {
        lParen = Reflection.reify(forwardRules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), astChildren[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr", "_G_4", 5, 0, se);
      }
      try {
        tv = Reflection.reify(forwardRules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), astChildren[1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr", "tv", 5, 1, se);
      }
      try {
        colonColon = Reflection.reify(forwardRules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), astChildren[2]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr", "_G_2", 5, 2, se);
      }
      try {
        k = Reflection.reify(forwardRules, new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), astChildren[3]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr", "k", 5, 3, se);
      }
      try {
        rParen = Reflection.reify(forwardRules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), astChildren[4]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr", "_G_0", 5, 4, se);
      }

      // The origin marks this node as produced by reification from `origAST`.
      return new PkindSigTypeVariableTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardRules, OriginsUtil.SET_FROM_REIFICATION_OIT), lParen, tv, colonColon, k, rParen);
    }

    /**
     * Reads the five children positionally, with `ci` advancing 0 through 4. The annotations array
     * is ignored, and the node gets a null origin and is not unique.
     */
    public PkindSigTypeVariableTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
      int ci = 0;
      final Object cLParen = children[ci++];
      final Object cTv = children[ci++];
      final Object cColonColon = children[ci++];
      final Object cK = children[ci++];
      final Object cRParen = children[ci++];

      return new PkindSigTypeVariableTypeExpr(cLParen, cTv, cColonColon, cK, cRParen);
    }

    @Override
    public String getName() { return "silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr"; }
    @Override
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:KindExpr silver:compiler:definition:core:RParen_t)"; }
    @Override
    public int getChildCount() { return 5; }
    @Override
    public int getAnnoCount() { return 0; }
    /**
     * The array comes from the inherited `occurs_inh` field of the nonterminal base class.
     */
    public String[] getOccursInh() { return PkindSigTypeVariableTypeExpr.occurs_inh; }
    @Override
    public String[] getChildNames() { return PkindSigTypeVariableTypeExpr.childNames; }
    @Override
    public String[] getChildTypes() { return PkindSigTypeVariableTypeExpr.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PkindSigTypeVariableTypeExpr.childInheritedAttributes; }
  }

  /**
   * A shared factory that builds nodes from a plain child array under an origin context.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTypeExpr> {
    @Override
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Assumes at least 5 children, in constructor order. A fresh construction origin comes from
      // the caller's context, and the node is never unique.
      return new PkindSigTypeVariableTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the production as a curried function of arity 5, applied in turn to the five
      // child types, with `TypeExpr` as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:type:syntax:kindSigTypeVariableTypeExpr"; }
  }

  /**
   * Fills the static tables with this production's equations; until it runs, `getSynthesized` and
   * `getLocal` return null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates "(", the variable lexeme, " :: ", the kind child's unparse and ")"; for a
    // lexeme "a" and a kind unparse "*", the result is "(a :: *)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        return new StringCatter(new StringCatter("("), new StringCatter(((TIdLower_t)(context.childAsIs(i_tv))).lexeme, new StringCatter(new StringCatter(" :: "), new StringCatter((StringCatter)(context.childDecorated(i_k).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr)), new StringCatter(")")))));
      }
    
    
    
      // Returns a fixed location value built from a path and position numbers for this equation.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(221), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(221), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(8879), java.lang.Integer.valueOf(8927));
      }
    };
    // A local that performs a "type" lookup on the variable lexeme, using the `fullName` and
    // `typeScheme` attributes of `TypeDclInfo`.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_223_18_hack__ON__silver_compiler_definition_type_syntax_kindSigTypeVariableTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        // The declarations are passed as a `Thunk`, so `getTypeDcl` runs only when the lookup
        // actually needs them.
        return (new PcustomLookup((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new StringCatter("type"), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Searches the `env` inherited by this `TypeExpr` for type declarations named by the
            // variable lexeme; the lexeme is passed again as the lookup's name.
            return PgetTypeDcl.invoke((new common.OriginContext(context.getNode(), null)), ((TIdLower_t)(context.childAsIs(i_tv))).lexeme, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }
        }), ((TIdLower_t)(context.childAsIs(i_tv))).lexeme));
      }
    
    
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(224), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(224), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(8983), java.lang.Integer.valueOf(9054));
      }
    };
    // Reads the lookup local's `typeScheme`, copies it, decorates it with no inherited attributes,
    // and returns its `monoType`. The result therefore depends entirely on the local defined
    // above.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType)((Decorable)((new common.OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType)(((NQNameLookup)(context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_223_18_hack__ON__silver_compiler_definition_type_syntax_kindSigTypeVariableTypeExpr))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
      }
    
    
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(226), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(226), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(9060), java.lang.Integer.valueOf(9099));
      }
    };
    // Collection attributes are created only if the slot is still empty, so another definition
    // that created it first keeps its instance, and this code only adds a piece.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        // The contributed piece is the lookup local's own `errors`, so a failed lookup of the
        // variable surfaces here.
        return ((NQNameLookup)(context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_223_18_hack__ON__silver_compiler_definition_type_syntax_kindSigTypeVariableTypeExpr))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
    
    
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(227), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(227), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(9102), java.lang.Integer.valueOf(9128));
      }
    });
    // Sets the base to the empty list, so this production itself contributes no type-variable
    // errors.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrorsTyVars(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        return ConsCell.nil;
      }
    
    
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(228), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(228), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(9131), java.lang.Integer.valueOf(9154));
      }
    });
    // Adds a one-element list holding the variable lexeme.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        return new ConsCell(((TIdLower_t)(context.childAsIs(i_tv))).lexeme, ConsCell.nil);
      }
    
    
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(230), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(230), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(9158), java.lang.Integer.valueOf(9198));
      }
    });
    // Adds one pair of the lexeme and the kind child's `kindrep`. The `kindrep` is passed lazily,
    // so it is evaluated only if the pair's second element is read.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
      
        return new ConsCell(new Ppair(false, ((TIdLower_t)(context.childAsIs(i_tv))).lexeme, context.childDecoratedSynthesizedLazy(i_k, Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_syntax_KindExpr)), ConsCell.nil);
      }
    
    
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(231), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(231), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(9201), java.lang.Integer.valueOf(9251));
      }
    });
  }
}
