/*
 * Represents a parsed `repeat ( s )` strategy expression as a StrategyExpr_c tree node with four
 * children: the repeat token, a left parenthesis, a nested strategy expression `s` and a right
 * parenthesis. Children are held as possibly-lazy objects, and the typed getters force them on
 * first access. Attribute equations live in static tables that all instances share;
 * initProductionAttributeDefinitions fills in unparse, ast and the givenGenName value passed to
 * `s`, and until it runs those table slots stay null. The nested Prodleton rebuilds the node from
 * a reflected AST, the Factory builds it from a positional argument array, and the node never
 * forwards.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 extends NStrategyExpr_c {
  /**
   * Child positions, kept in step with childNames, childTypes and every switch on a child index
   * below; index 2 (`s`) is the only decorable child.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = {"_G_3", "_G_2", "s", "_G_0"};
  /**
   * Terminal children get null here; only `s` has a nonterminal type name, matching
   * isChildDecorable.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  /**
   * Count of local attributes taken from Init; every per-local array below is sized by it, so when
   * it is zero they are all empty and any local index lookup fails with an out-of-bounds error.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child, but only the row for `s` is allocated in the static block, so
   * getChildInheritedAttributes returns null for indices 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The row for `s` is sized by the nonterminal's inherited-attribute count so that the
    // givenGenName equation can be stored at its Init index.
    childInheritedAttributes[i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and is overwritten with the forced value by its getter.
   */
  private Object child_repeat;
  private Object child_lparen;
  private Object child_s;
  private Object child_rparen;
  
  /**
   * Full constructor; the three shorter ones delegate to it with a null origin and/or
   * isUniqueInvocation set to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_repeat, Object c_lparen, Object c_s, Object c_rparen) {
    super(origin, isUniqueInvocation);
    this.child_repeat = c_repeat;
    this.child_lparen = c_lparen;
    this.child_s = c_s;
    this.child_rparen = c_rparen;
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final NOriginInfo origin, Object c_repeat, Object c_lparen, Object c_s, Object c_rparen) {
    this(origin, false, c_repeat, c_lparen, c_s, c_rparen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final boolean isUniqueInvocation, Object c_repeat, Object c_lparen, Object c_s, Object c_rparen) {
    this(null, isUniqueInvocation, c_repeat, c_lparen, c_s, c_rparen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(Object c_repeat, Object c_lparen, Object c_s, Object c_rparen) {
    this(null, c_repeat, c_lparen, c_s, c_rparen);
  }
  
  public final TRepeat_t getChild__G_3() {
    // demand forces the stored child, and writing the result back means later calls skip
    // evaluation; a value of the wrong kind fails here with a ClassCastException.
    TRepeat_t result = (TRepeat_t)common.Util.demand(child_repeat);
    child_repeat = result;
    return result;
  }
  
  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t)common.Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }
  
  public final NStrategyExpr_c getChild_s() {
    NStrategyExpr_c result = (NStrategyExpr_c)common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t)common.Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }
  
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 updateAnnos(final Object[] newAnnos) {
    // This production declares no annotations, so a null array leaves the node as is, and any
    // other array must be empty; the copy is built with the shorter constructor and so is not
    // marked unique.
    assert(!isUnique);
    if (newAnnos == null)
      return this;
    assert(newAnnos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(origin, child_repeat, child_lparen, child_s, child_rparen);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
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
  
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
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
  
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return getChild__G_3();
    case 1:
      return getChild__G_2();
    case 2:
      return getChild_s();
    case 3:
      return getChild__G_0();
    default:
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return child_repeat;
    case 1:
      return child_lparen;
    case 2:
      return child_s;
    case 3:
      return child_rparen;
    default:
      return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  
  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(origin, child_repeat, child_lparen, context.childUndecoratedLazy(i_s), child_rparen);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0";
  }
  
  @Override
  public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    // Set this node's origin info to use a new origin
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    
    // Only `s` is duplicated recursively, with a null redex; the three token children are shared
    // with the original, and the uniqueness flag is carried over.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(oi, isUnique, child_repeat, child_lparen, getChild_s().duplicate(null, notes), child_rparen);
  }
  
  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(oi, isUnique, child_repeat, child_lparen, child_s, child_rparen);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // Unparse wraps the child's unparse in the keyword syntax; for a child that unparses to `id`
    // the result is `repeat(id)`, and the cast assumes the child's attribute is a StringCatter.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      // unparse attribute "silver:langutil:unparse" on "silver:compiler:extension:strategyattr:StrategyExpr_c"
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter(new common.StringCatter("repeat("), new common.StringCatter(((common.StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new common.StringCatter(")")));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(142), Integer.valueOf(40), Integer.valueOf(4724), Integer.valueOf(4762));
      }
    };
    
    // The ast equation builds a repeat abstract-syntax node whose first argument is the child's
    // ast, read lazily so it is evaluated only when demanded.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      // ast attribute "silver:langutil:ast" on "silver:compiler:extension:strategyattr:StrategyExpr_c"
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The origin names this node as its constructor, and the last argument passes this node's
        // own givenGenName through unchanged as a lazy value.
        return new silver.compiler.extension.strategyattr.PrepeatS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
            false, 
            context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), 
            context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(143), Integer.valueOf(2), Integer.valueOf(143), Integer.valueOf(53), Integer.valueOf(4765), Integer.valueOf(4816));
      }
    };
    
    // The child `s` is given this node's givenGenName with "_repeat_arg" appended through the
    // String semigroup append; a parent name `foo` becomes `foo_repeat_arg`, and a repeat nested
    // inside it would see `foo_repeat_arg_repeat_arg`.
    childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      // inherited attribute "silver:compiler:extension:strategyattr:givenGenName" given to child "s"
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_repeat_arg") }, null);
      }
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(144), Integer.valueOf(2), Integer.valueOf(144), Integer.valueOf(53), Integer.valueOf(4819), Integer.valueOf(4870));
      }
    };
    
  }
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 reify(final silver.core.NAST origAST, final common.ConsCell originRules, final common.TypeRep expectedType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // Unification lets a caller expecting a compatible or variable type accept this production;
      // a mismatch names both types in the error.
      if (!common.TypeRep.unify(expectedType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 AST.");
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {};
      // The expected list is empty, so only an AST carrying no annotations is accepted.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Reifying child: _G_3
      Object c_repeat = null;
      // A failure is rethrown with the production name, child name, child count and index, so a
      // nested reify error reports the path to the bad child.
      try {
        c_repeat = common.Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Repeat_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "_G_3", 4, 0, e);
      }
      // Reifying child: _G_2
      Object c_lparen = null;
      try {
        c_lparen = common.Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "_G_2", 4, 1, e);
      }
      // Reifying child: s
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[i_s]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "s", 4, 2, e);
      }
      // Reifying child: _G_0
      Object c_rparen = null;
      try {
        c_rparen = common.Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "_G_0", 4, 3, e);
      }
      // The origin is marked as coming from reification and keeps the source AST and origin rules.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(new silver.core.PoriginOriginInfo(origAST, true, originRules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_repeat, c_lparen, c_s, c_rparen);
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 constructDirect(final Object[] initChildren, final Object[] initAnnotations) {
      // Children are read in declaration order from the first four slots; extra slots and
      // initAnnotations are ignored, and the node gets no origin.
      int count = 0;
      Object c_repeat = initChildren[count];
      count++;
      Object c_lparen = initChildren[count];
      count++;
      Object c_s = initChildren[count];
      count++;
      Object c_rparen = initChildren[count];
      count++;
      count = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(c_repeat, c_lparen, c_s, c_rparen);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Signature text in the order of the children: the four child types followed by the result
      // type.
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Repeat_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    
    @Override
    public int getChildCount() {
      return 4;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  @Override
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Single shared descriptor that getProdleton hands out for every instance.
   */
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0> prodleton = new Prodleton();
  
  public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
    
    @Override
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0–3 without checking the array length or element types;
      // annotations are ignored and the node is never marked unique.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(originCtx.makeNewConstructionOrigin(true), 
        false, 
        children[0], 
        children[1], 
        children[2], 
        children[3]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type of a four-argument function, applying each child type in turn and
      // ending with the result type StrategyExpr_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Repeat_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0";
    }
    
  }
  
}
