/*
 * Represents one parsed `allTopDown( s )` strategy expression as a tree node with four children:
 * the keyword token, the left paren, the inner strategy `s` and the right paren. Only child `s`
 * (index 2) is decorable, so only that child gets inherited-attribute slots, a recursive duplicate
 * and a replaced value in `evalUndecorate`. `initProductionAttributeDefinitions` fills the shared
 * static Lazy tables with three equations: unparse text, the abstract `PallTopDown` value, and the
 * name passed down to `s`. Until it runs, those table entries are null. New nodes come from the
 * public constructors, from `Factory.invoke`, or from `Prodleton.reify`/`constructDirect`, which
 * rebuild a node from an AST or from a raw child array.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 extends NStrategyExpr_c
{
  /**
   * Child indices used by `getChild`, `getChildLazy`, `getNameOfChild` and the reify error traces;
   * they follow the order of the right-hand side, keyword first.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  
  public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
  /**
   * Only the nonterminal child carries a type name here; the three token slots are null.
   */
  public static final String[] childTypes = new String[] {null,null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0;
  
  
  /**
   * Sized by the count taken from `Init`, and not filled in this class, so `getNameOfLocalAttr`
   * returns whatever has been stored there.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * Shared by every instance of this production and indexed by the `Init` attribute keys; the
   * entries stay null until `initProductionAttributeDefinitions` sets them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child, but only row 2 (child `s`) is allocated, so `getChildInheritedAttributes`
   * yields null for the three token children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static {
  childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  /**
   * Allocated but never filled here; `hasForward` is false, so this production has no forward to
   * receive these attributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds -1 for every child, one entry per child index 0 to 3.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Child fields may hold either a value or something still to be demanded; the typed getters
   * replace them with the demanded result.
   */
  private Object childAllTopDown;
  private Object childLParen;
  private Object child_s;
  private Object childRParen;
  
  /**
   * Every other constructor ends up here; the children are stored as given and are not demanded,
   * so building a node evaluates none of them.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final NOriginInfo origin, final boolean isUnique, final Object childAllTopDown, final Object childLParen, final Object child_s, final Object childRParen) {
    super(origin, isUnique);
    
    
    
    
    this.childAllTopDown = childAllTopDown;
    this.childLParen = childLParen;
    this.child_s = child_s;
    this.childRParen = childRParen;
    
  }
  
  /**
   * Uses `isUnique` false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final NOriginInfo origin, final Object childAllTopDown, final Object childLParen, final Object child_s, final Object childRParen) {
    this(origin, false, childAllTopDown, childLParen, child_s, childRParen);
  }
  
  /**
   * Passes a null origin.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final boolean isUnique, final Object childAllTopDown, final Object childLParen, final Object child_s, final Object childRParen) {
    this(null, isUnique, childAllTopDown, childLParen, child_s, childRParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final Object childAllTopDown, final Object childLParen, final Object child_s, final Object childRParen) {
    this(null, childAllTopDown, childLParen, child_s, childRParen);
  }
  
  /**
   * Writes the demanded token back into the field, so `getChildLazy(0)` then returns the value
   * itself rather than what was originally passed in.
   */
  public final TAllTopDown_t getChild__G_3() {
    final TAllTopDown_t result = (TAllTopDown_t) common.Util.demand(childAllTopDown);
    childAllTopDown = result;
    return result;
  }
  
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) common.Util.demand(childLParen);
    childLParen = result;
    return result;
  }
  
  /**
   * Casts to `NStrategyExpr_c`; a child of another type fails here with a `ClassCastException`,
   * not at construction.
   */
  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) common.Util.demand(childRParen);
    childRParen = result;
    return result;
  }
  
  
  
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 updateAnnos(final Object[] annotationValues) {
    assert(!isUnique);
    if (annotationValues == null) {
      return this;
    } else {
      assert(annotationValues.length == 0);
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(origin, childAllTopDown, childLParen, child_s, childRParen);
    }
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
      return childAllTopDown;
    case 1:
      return childLParen;
    case 2:
      return child_s;
    case 3:
      return childRParen;
    default:
      return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int i) {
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
  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int prod) {
    return localInheritedAttributes[prod];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int child) {
    return childInheritedAttributes[child];
  }
  
  @Override
  public common.Node evalUndecorate(common.DecoratedNode duplicateForwardingFrom) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(origin, childAllTopDown, childLParen, duplicateForwardingFrom.childUndecoratedLazy(2), childRParen);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0";
  }
  
  @Override
  public NStrategyExpr_c duplicate(common.Node forwardOfOrig, common.ConsCell forwardProd) {
    final NOriginInfo oi;
    if (forwardOfOrig == null) {
      oi = new PoriginOriginInfo(this, true, forwardProd, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginAndRedexOriginInfo(this, forwardOfOrig, forwardProd, true, forwardProd, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(oi, isUnique, childAllTopDown, childLParen, getChild_s().duplicate(null, forwardProd), childRParen);
  }
  
  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo originInfo) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(originInfo, isUnique, childAllTopDown, childLParen, child_s, childRParen);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  
  static void initProductionAttributeDefinitions() {
    {
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Only child 2 is decorated here; the token children take no part in the output text.
          return new common.StringCatter(new common.StringCatter("allTopDown("), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
        }
        @Override public final NLocation getSourceLocation() {
          // The location points at the grammar rule this equation comes from. The trailing pair of
          // numbers are character offsets whose difference, 42, matches the column span 2 to 44.
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(179), Integer.valueOf(2), Integer.valueOf(179), Integer.valueOf(44), Integer.valueOf(6002), Integer.valueOf(6044));
        }
      };
    }
    {
      synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The parent's own inherited `givenGenName` is passed on to the abstract node unchanged,
          // while child `s` gets the extended name defined in the next block.
          return new silver.compiler.extension.strategyattr.PallTopDown(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
        }
        @Override public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(180), Integer.valueOf(2), Integer.valueOf(180), Integer.valueOf(56), Integer.valueOf(6047), Integer.valueOf(6101));
        }
      };
    }
    {
      // Row 2 of `childInheritedAttributes` must already exist, which the static initializer above
      // ensures.
      childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return (Object)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new common.StringCatter("_allTopDown_arg")}, null);
        }
        @Override public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(181), Integer.valueOf(2), Integer.valueOf(181), Integer.valueOf(57), Integer.valueOf(6104), Integer.valueOf(6159));
        }
      };
    }
  }
  
  /**
   * Runtime descriptor of this production, used to rebuild nodes from ASTs and to report the child
   * count, annotation count, child names and child types.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 reify(
        NAST origAST,
        common.ConsCell rules,
        common.TypeRep resultType,
        NAST[] childASTs,
        String[] annotationNames,
        NAST[] annotationASTs
    ) {
      // Holds for every call; the check is here so that a mismatch is caught before the annotation
      // name check below.
      assert(annotationNames.length == annotationASTs.length);
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected array is empty, so any annotation name at all makes this check fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object reify_childAllTopDown = null;
      Object reify_childLParen = null;
      Object reify_child_s = null;
      Object reify_childRParen = null;
      
      
      try {
        reify_childAllTopDown = common.Reflection.reify(
          rules, 
          new common.BaseTypeRep("silver:compiler:extension:strategyattr:AllTopDown_t"), 
          childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "_G_3", (byte)4, 0, e);
      }
      
      try {
        reify_childLParen = common.Reflection.reify(
          rules, 
          new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), 
          childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "_G_2", (byte)4, 1, e);
      }
      
      try {
        reify_child_s = common.Reflection.reify(
          rules, 
          new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), 
          childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "s", (byte)4, 2, e);
      }
      
      try {
        reify_childRParen = common.Reflection.reify(
          rules, 
          new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), 
          childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "_G_0", (byte)4, 3, e);
      }
      
      
      
      // The origin records the source AST and the rewrite rules, marked as set from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), 
        reify_childAllTopDown, 
        reify_childLParen, 
        reify_child_s, 
        reify_childRParen);
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 constructDirect(
        final Object[] children,
        final Object[] annotations
    ) {
      int i = 0;
      
      final Object reify_childAllTopDown = children[i];
      i++;
      final Object reify_childLParen = children[i];
      i++;
      final Object reify_child_s = children[i];
      i++;
      final Object reify_childRParen = children[i];
      i++;
      
      i = 0;

      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(reify_childAllTopDown, reify_childLParen, reify_child_s, reify_childRParen);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    
    @Override
    public int getChildCount() {
      return 4;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * Returns `occurs_inh`, which is not declared in this class and so resolves to a member
     * visible from `NStrategyExpr_c` or the enclosing scope.
     */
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
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * A single instance shared by every node of this production through `getProdleton`.
   */
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0> prodleton = new Prodleton();
  
  /**
   * The factory lets the production be applied like a function from its four children to a
   * `StrategyExpr_c`.
   */
  public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
  
  public final static class Factory extends common.NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(originCtx.makeNewConstructionOrigin(true),
         false,
         children[0],
         children[1],
         children[2],
         children[3]
      );
    }
    
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(
                  (byte)4,
                  new String[] {}
                ),
                new common.BaseTypeRep("silver:compiler:extension:strategyattr:AllTopDown_t")
              ),
              new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")
            ),
            new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
          ),
          new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")
        ),
        new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
      );
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0";
    }
  }
}
