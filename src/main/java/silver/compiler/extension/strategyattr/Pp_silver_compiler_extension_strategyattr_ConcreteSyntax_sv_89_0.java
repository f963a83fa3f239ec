/*
 * Represents a strategy expression written as a name applied to a parenthesised argument list, as
 * a tree node with four children: a strategy name, a left-paren token, an argument list and a
 * right-paren token. Children are kept as possibly unevaluated objects, and each typed getter
 * forces its child and caches the result in the field. Static tables shared by every instance hold
 * the attribute equations, indexed by attribute number. `initProductionAttributeDefinitions` fills
 * those tables and must run before any instance is decorated. The nested `Prodleton` and `Factory`
 * give two other ways to build instances: from a reflected AST and from a plain child array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 extends NStrategyExpr_c {
  
  /**
   * Child positions. These indexes must agree with the order of `childNames`, `childTypes` and
   * `childInheritedAttributes`, and with the switch cases in `getChild`, `getChildLazy`,
   * `getNameOfChild` and `isChildDecorable`.
   */
  public static final int i_id = 0;
  
  public static final int i__G_2 = 1;
  
  public static final int i_s = 2;
  
  public static final int i__G_0 = 3;
  
  public static final  String[] childNames = new  String[] {"id", "_G_2", "s", "_G_0"};
  
  /**
   * The two `null` entries are the paren tokens. Only the name child (0) and the argument-list
   * child (2) carry a nonterminal type, which matches the children `isChildDecorable` reports as
   * decorable.
   */
  public static final  String[] childTypes = new  String[] {"silver:compiler:extension:strategyattr:StrategyQName", null, "silver:compiler:extension:strategyattr:StrategyExprs_c", null};
  
  /**
   * Every local-attribute table below is sized by this count, so an index accepted by `getLocal`
   * and the other local accessors must be below it.
   */
  public static final   int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0;
  
  public static final  String[] occurs_local = new  String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
  
  /**
   * One table is shared by every instance of this production, indexed by the synthesized-attribute
   * numbers of `StrategyExpr_c`. Slots not assigned in `initProductionAttributeDefinitions` stay
   * `null`.
   */
  public static final  Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  
  /**
   * Inherited equations given to each child, one array per child position. The token positions 1
   * and 3 hold `null` because tokens are not decorated, so asking `getChildInheritedAttributes`
   * for them yields `null`.
   */
  public static final  Lazy[][] childInheritedAttributes = new  Lazy[][] {new  Lazy[NStrategyQName.num_inh_attrs], null, new  Lazy[NStrategyExprs_c.num_inh_attrs], null};
  
  public static final  boolean[] localDecorable = new  boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
  
  public static final  Lazy[] localAttributes = new  Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
  
  public static final  Lazy[] localDecSites = new  Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
  
  public static final  Lazy[][] localInheritedAttributes = new  Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs][];
  
  /**
   * No entry of this table is assigned here, which is consistent with `hasForward` returning
   * false.
   */
  public static final  Lazy[] forwardInheritedAttributes = new  Lazy[NStrategyExpr_c.num_inh_attrs];
  
  public static final  boolean[] localIsForward = new  boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
  
  /**
   * Holds -1 for each of the four children, one slot per child position.
   */
  public static final  int[] childInhContextTypeVars = new  int[] {-1, -1, -1, -1};
  
  public static final  int[] localInhContextTypeVars = new  int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
  
  /**
   * Each child field holds either the child itself or a thunk for it. The typed getters overwrite
   * the field with the forced value.
   */
  private Object id;
  
  private Object lParen;
  
  private Object exprs;
  
  private Object rParen;
  
  /**
   * Main constructor. The other three delegate here, defaulting the origin to `null` and the
   * uniqueness flag to false when those arguments are left out.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final NOriginInfo origin, final boolean isUniqueInvocation,  Object id,  Object lParen,  Object exprs,  Object rParen) {
    super(origin, isUniqueInvocation);
    this.id = id;
    this.lParen = lParen;
    this.exprs = exprs;
    this.rParen = rParen;
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final NOriginInfo origin,  Object id,  Object lParen,  Object exprs,  Object rParen) {
    this(origin, false, id, lParen, exprs, rParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final boolean isUniqueInvocation,  Object id,  Object lParen,  Object exprs,  Object rParen) {
    this(null, isUniqueInvocation, id, lParen, exprs, rParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0( Object id,  Object lParen,  Object exprs,  Object rParen) {
    this(null, id, lParen, exprs, rParen);
  }
  
  /**
   * Forces the stored name child through `Util.demand` and writes the result back. Later reads,
   * including `getChildLazy(0)`, then see the forced node instead of the thunk. The cast fails if
   * the stored value is not a `NStrategyQName`.
   */
  public final NStrategyQName getChild_id() {
    final NStrategyQName result = (NStrategyQName) Util.demand(this.id);
    this.id = result;
    return result;
  }
  
  /**
   * Same force-and-cache step for the left-paren token child.
   */
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(this.lParen);
    this.lParen = result;
    return result;
  }
  
  /**
   * Same force-and-cache step for the argument-list child. `duplicate` relies on this getter, so
   * duplicating forces this child.
   */
  public final NStrategyExprs_c getChild_s() {
    final NStrategyExprs_c result = (NStrategyExprs_c) Util.demand(this.exprs);
    this.exprs = result;
    return result;
  }
  
  /**
   * Same force-and-cache step for the right-paren token child.
   */
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.rParen);
    this.rParen = result;
    return result;
  }
  
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 updateAnnos(final  Object[] annos) {
    assert (!isUnique);
    if ((annos == null))  {
      return this;
    } 
    assert annos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(this.origin, this.id, this.lParen, this.exprs, this.rParen);
  }
  
  @Override
  public  String getNameOfChild(final  int index) {
    switch (index) {
      case 0:  {
        return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childNames[0];
      } 
      case 1:  {
        return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childNames[1];
      } 
      case 2:  {
        return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childNames[2];
      } 
      case 3:  {
        return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childNames[3];
      } 
    } 
    return null;
  }
  
  @Override
  public  boolean isChildDecorable(final  int index) {
    switch (index) {
      case 0:  {
        return true;
      } 
      case 1:  {
        return false;
      } 
      case 2:  {
        return true;
      } 
      case 3:  {
        return false;
      } 
    } 
    return false;
  }
  
  @Override
  public  Object getChild(final  int index) {
    switch (index) {
      case 0:  {
        return this.getChild_id();
      } 
      case 1:  {
        return this.getChild__G_2();
      } 
      case 2:  {
        return this.getChild_s();
      } 
      case 3:  {
        return this.getChild__G_0();
      } 
    } 
    return null;
  }
  
  @Override
  public  Object getChildLazy(final  int index) {
    switch (index) {
      case 0:  {
        return this.id;
      } 
      case 1:  {
        return this.lParen;
      } 
      case 2:  {
        return this.exprs;
      } 
      case 3:  {
        return this.rParen;
      } 
    } 
    return null;
  }
  
  @Override
  public  Lazy getChildDecSite(final  int index) {
    switch (index) {
    } 
    return null;
  }
  
  @Override
  public final  int getNumberOfChildren() {
    return 4;
  }
  
  @Override
  public  Lazy getSynthesized(final  int index) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.synthesizedAttributes[index];
  }
  
  @Override
  public  Lazy[] getLocalInheritedAttributes(final  int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.localInheritedAttributes[key];
  }
  
  @Override
  public  Lazy[] getChildInheritedAttributes(final  int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes[key];
  }
  
  @Override
  public  Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(this.origin, context.< NStrategyQName > childUndecoratedLazy(0), this.lParen, context.< NStrategyExprs_c > childUndecoratedLazy(2), this.rParen);
  }
  
  @Override
  public  boolean hasForward() {
    return false;
  }
  
  @Override
  public  Node evalForward(final DecoratedNode context) {
    throw new  SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0" + " erroneously claimed to forward");
  }
  
  @Override
  public  Lazy[] getForwardInheritedAttributes() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.forwardInheritedAttributes;
  }
  
  @Override
  public  boolean getLocalIsForward(final  int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.localIsForward[key];
  }
  
  @Override
  public  boolean isLocalDecorable(final  int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.localDecorable[key];
  }
  
  @Override
  public  Lazy getLocal(final  int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.localAttributes[key];
  }
  
  @Override
  public  Lazy getLocalDecSite(final  int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.localDecSites[key];
  }
  
  @Override
  public final  int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs;
  }
  
  @Override
  public final  String getNameOfLocalAttr(final  int index) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.occurs_local[index];
  }
  
  @Override
  public  String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0";
  }
  
  @Override
  public  NStrategyExpr_c duplicate(final  Node redex, final  ConsCell notes) {
    final  NOriginInfo oi;
    if ((redex != null))  {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, (Boolean)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } 
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.lParen, this.getChild_s().duplicate(null, notes), this.rParen);
  }
  
  @Override
  public  NStrategyExpr_c updateOriginInfo(final  NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(oi, this.isUnique, this.id, this.lParen, this.exprs, this.rParen);
  }
  
  @Override
  public final  TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  
  /**
   * Registers four equations in the shared tables: two synthesized attributes (unparse and ast)
   * and two inherited attributes for the argument-list child. It must run before any instance is
   * decorated, because lookups on unfilled slots return `null`.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      
      @Override
      public final  Object eval(final DecoratedNode context) {
        final  OriginContext originCtx = context.originCtx;
        // Reads the name child's `ast` attribute as an `NQName`, decorates a copy of it with no
        // inherited attributes, and takes its unparse. It then appends "(", the argument list's
        // unparse and ")". For example, name unparse "foo" and argument unparse "x" give "foo(x)".
        return new  StringCatter(((StringCatter)(((Decorable)(new  OriginContext(context.getNode(), null)).attrAccessCopy((NQName)(context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName)))).decorate(context, (Lazy [])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))),
        new  StringCatter(new  StringCatter("("), new  StringCatter(((StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c))), new  StringCatter(")"))));
      }
      
      @Override
      public final  NLocation getSourceLocation() {
        // The source position reported for this equation, used when evaluating it fails.
        return new  Ploc(new  StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 91, 2, 91, 51, 3144, 3193);
      }
      
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      
      @Override
      public final  Object eval(final DecoratedNode context) {
        final  OriginContext originCtx = context.originCtx;
        // Builds a `PprodTraversal` from lazy references to the ast of the name and argument-list
        // children and to this node's inherited `givenGenName`. None of these is evaluated until
        // the traversal node reads it. The node gets a fresh construction origin pointing at this
        // node.
        return new  PprodTraversal((new  OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      
      @Override
      public final  NLocation getSourceLocation() {
        return new  Ploc(new  StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 92, 2, 92, 67, 3196, 3261);
      }
      
    };
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
      
      @Override
      public final  Object eval(final DecoratedNode context) {
        final  OriginContext originCtx = context.originCtx;
        // The argument-list child always receives index 1, whatever the node's context.
        return 1;
      }
      
      @Override
      public final  NLocation getSourceLocation() {
        return new  Ploc(new  StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 93, 2, 93, 14, 3264, 3276);
      }
      
    };
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
      
      @Override
      public final  Object eval(final DecoratedNode context) {
        final  OriginContext originCtx = context.originCtx;
        // Gives the argument-list child a `givenGenName` made from the parent's `givenGenName`,
        // then "_", then the strategy name. Each append is wrapped in a thunk, so nothing is
        // computed until it is demanded. For example, parent name "s" and strategy name "foo" give
        // "s_foo".
        return (new  Isilver_core_Semigroup_String()).getMember_append().invoke(new  OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new  Thunk < Object > (new  Thunk.Evaluable< Object > () {
          
          @Override
          public final  Object eval() {
            return (new  Isilver_core_Semigroup_String()).getMember_append().invoke(new  OriginContext(context.getNode(), null), new Object[] {new  StringCatter("_"), new  Thunk < Object > (new  Thunk.Evaluable< Object > () {
              
              @Override
              public final  Object eval() {
                // The name comes from a decorated copy of the name child's `ast`, read through the
                // QName `name` attribute, in the same way the unparse equation reads it.
                return ((Decorable)(new  OriginContext(context.getNode(), null)).attrAccessCopy((NQName)(context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName)))).decorate(context, (Lazy [])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
              }
              
            })}, null);
          }
          
        })}, null);
      }
      
      @Override
      public final  NLocation getSourceLocation() {
        return new  Ploc(new  StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 94, 2, 94, 58, 3279, 3335);
      }
      
    };
  }
  
  /**
   * Runtime type information for this production. Reflection uses it to rebuild nodes from an AST
   * and to report child names, child types and arity.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0>  {
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 reify(final NAST origAST, final  ConsCell rules, final  TypeRep resultType, final  NAST[] childASTs, final  String[] annotationNames, final  NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new  BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (! TypeRep.unify(resultType, givenType)) {
        throw new  SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 AST.");
      } 
      if ((childASTs.length != 4))  {
        throw new  SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 expected 4 child(ren), but got " + childASTs.length + ".");
      } 
      final String[] expectedAnnotationNames = new String[] {};
      if (!( Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new  SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      } 
      Object id = null;
      Object lParen;
      try {
        id = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"), childASTs[0]);
        lParen = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "id", 4, 0, e);
      } 
      Object exprs;
      try {
        lParen = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
        exprs = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "_G_2", 4, 1, e);
      } 
      Object rParen;
      try {
        exprs = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
        rParen = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "s", 4, 2, e);
      } 
      try {
        rParen = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "_G_0", 4, 3, e);
      } 
      // A reified node records the source AST and the rules as its origin, marked as set by
      // reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(new PoriginOriginInfo(origAST, (Boolean)(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, lParen, exprs, rParen);
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 constructDirect(final  Object[] children, final  Object[] annos) {
      // Takes the first four entries of `children` positionally, with no type checks. Annotations
      // are ignored and the node gets a `null` origin.
      int counter = 0;
      final  Object id = children[counter];
      counter++;
      final  Object lParen = children[counter];
      counter++;
      final  Object exprs = children[counter];
      counter++;
      final  Object rParen = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(id, lParen, exprs, rParen);
    }
    
    @Override
    public  String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0";
    }
    
    @Override
    public  RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    @Override
    public  String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyQName silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExprs_c silver:compiler:definition:core:RParen_t)";
    }
    
    @Override
    public  int getChildCount() {
      return 4;
    }
    
    @Override
    public  int getAnnoCount() {
      return 0;
    }
    
    public  String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.occurs_inh;
    }
    
    @Override
    public  String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childNames;
    }
    
    @Override
    public  String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childTypes;
    }
    
    @Override
    public  Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes;
    }
    
  }
  
  @Override
  public  RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0> getProdleton() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.prodleton;
  }
  
  /**
   * The single `Prodleton` instance returned by `getProdleton` for every node of this production.
   */
  public final static  RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0> prodleton = new Prodleton();
  
  public final static class Factory extends NodeFactory<NStrategyExpr_c>  {
    
    @Override
    public final  NStrategyExpr_c invoke(final  OriginContext originCtx, final  Object[] children, final  Object[] annotations) {
      // Builds a non-unique node whose origin comes from the caller's context. Children are stored
      // as given, unforced, and `annotations` is not read.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    
    @Override
    public final  AppTypeRep getType() {
      // The production's curried function type: the name, left-paren, argument-list and
      // right-paren types are applied in order, and the result is `StrategyExpr_c`.
      return new  AppTypeRep(new  AppTypeRep(new  AppTypeRep(new  AppTypeRep(new  AppTypeRep(new  FunctionTypeRep(4, new String[] {}), new  BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")), new  BaseTypeRep("silver:compiler:definition:core:LParen_t")), new  BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")), new  BaseTypeRep("silver:compiler:definition:core:RParen_t")), new  BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    
    @Override
    public final  String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0";
    }
    
  }
  
  public final static NodeFactory<NStrategyExpr_c> factory = new Factory();
  
}
