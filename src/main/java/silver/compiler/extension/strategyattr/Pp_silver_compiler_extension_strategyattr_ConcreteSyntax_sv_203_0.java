/*
 * Defines the tree node for a strategy expression written as a keyword token, a left parenthesis,
 * a nested strategy expression and a right parenthesis. The node stores its four children lazily,
 * and each typed getter forces and caches one of them. Only the nested expression is decorable,
 * and only it is given an inherited attribute. Static tables, indexed by attribute numbers from
 * Init, are empty until initProductionAttributeDefinitions fills them: unparse wraps the child's
 * text in "onceBottomUp(" and ")", ast builds a PonceBottomUp, and givenGenName is extended for
 * the child. Prodleton rebuilds instances from reflected ASTs, and Factory builds them from
 * argument arrays.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 *   "onceBottomUp" "(" s::StrategyExpr_c ")"
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 extends NStrategyExpr_c {
  /**
   * Child indexes follow the order of the constructor arguments and of childNames, so i_s = 2
   * selects "s" and the third child AST in reify.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3","_G_2","s","_G_0"};
  /**
   * Only index 2 has a nonterminal type name; the three token children are null here, which agrees
   * with isChildDecorable returning true only for i_s.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
  /**
   * The local attribute count comes from Init, and every per-local array below is sized from it,
   * so key values for those arrays must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * There is one outer slot per child, but only slot i_s receives an inner array in the static
   * block. The other three slots stay null, so getChildInheritedAttributes returns null for keys
   * 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // This allocation must happen before initProductionAttributeDefinitions stores into
    // childInheritedAttributes[i_s], or that store would throw a NullPointerException.
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
   * The matching getter overwrites it with the forced value.
   */
  private Object childOnceBottomUp;
  private Object childLParen;
  private Object child_s;
  private Object childRParen;

  /**
   * Primary constructor. The other three constructors delegate here, passing a null origin and/or
   * false for isUniqueInvocation when those are not supplied.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cOnceBottomUp, final Object cLParen, final Object c_s, final Object cRParen ) {
    super(origin, isUniqueInvocation);
    this.childOnceBottomUp = cOnceBottomUp;
    this.childLParen = cLParen;
    this.child_s = c_s;
    this.childRParen = cRParen;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(final NOriginInfo origin, final Object cOnceBottomUp, final Object cLParen, final Object c_s, final Object cRParen ) {
    this(origin, false, cOnceBottomUp, cLParen, c_s, cRParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(final boolean isUniqueInvocation, final Object cOnceBottomUp, final Object cLParen, final Object c_s, final Object cRParen ) {
    this(null, isUniqueInvocation, cOnceBottomUp, cLParen, c_s, cRParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(final Object cOnceBottomUp, final Object cLParen, final Object c_s, final Object cRParen ) {
    this(null, cOnceBottomUp, cLParen, c_s, cRParen);
  }

  /**
   * Util.demand forces the stored child, and the result is written back into the field. Later
   * calls and getChildLazy then see the value rather than the original thunk. The cast fails with
   * ClassCastException if the forced value has another type.
   */
  public final TOnceBottomUp_t getChild__G_3() {
    final TOnceBottomUp_t result = (TOnceBottomUp_t) Util.demand(this.childOnceBottomUp);
    this.childOnceBottomUp = result;
    return result;
  }

  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(this.childLParen);
    this.childLParen = result;
    return result;
  }

  /**
   * Forces the nested strategy expression. duplicate also calls this, so duplicating a node
   * evaluates this child.
   */
  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.childRParen);
    this.childRParen = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. annos must be null, which returns this unchanged,
    // or empty, since the production declares no annotations. The copy shares all four child
    // objects and is built as non-unique by the delegating constructor.
    assert (!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(this.origin, this.childOnceBottomUp, this.childLParen, this.child_s, this.childRParen );
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_3: return false;
      case i__G_2: return false;
      case i_s: return true;
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_s: return getChild_s();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3: return this.childOnceBottomUp;
      case i__G_2: return this.childLParen;
      case i_s: return this.child_s;
      case i__G_0: return this.childRParen;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child of this production has a decoration site, so null is returned for every index.
    switch(index) {
      default: return null;
    }
  }

  @Override

  public String getNameOfChild(final int index) {

  	// Bounds-checked, so a negative index or one of 4 or more returns null.
  	return index >= 0 && index < childNames.length ? childNames[index] : null;

  }


  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Unlike getNameOfChild, there is no bounds check here. An index at or beyond
    // NStrategyExpr_c.num_syn_attrs throws ArrayIndexOutOfBoundsException, and a slot not set
    // during initialization returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy: the three tokens are reused as stored, and s is replaced by
    // the undecorated form that the decorated context holds for child i_s.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(this.origin, this.childOnceBottomUp, this.childLParen, context.childUndecoratedLazy(i_s), this.childRParen );
  }

  @Override
  public boolean hasForward() {
    // hasForward is false, so the runtime is not expected to call evalForward, which throws if it
    // is reached.
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 erroneously claimed to forward");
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0";
  }

  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(oi, this.isUnique, this.childOnceBottomUp, this.childLParen, getChild_s().duplicate(null, notes), this.childRParen);
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Keeps the same children and uniqueness flag and changes only the origin information.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(oi, this.isUnique, this.childOnceBottomUp, this.childLParen, this.child_s, this.childRParen);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0> {
    public Prodleton() { super(); }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 AST.");
      }

      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }

      // The expected list is empty, so any annotation name in the input makes Arrays.equals false
      // and raises the error.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object cOnceBottomUp = null;
      try {
        // Each child is reified against its declared type. A SilverException is wrapped with the
        // production name, child name, child count 4 and child index, so the failing position is
        // reported.
        cOnceBottomUp = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0", "_G_3", 4, 0, e);
      }

      Object cLParen = null;
      try {
        cLParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0", "_G_2", 4, 1, e);
      }

      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0", "s", 4, 2, e);
      }

      Object cRParen = null;
      try {
        cRParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0", "_G_0", 4, 3, e);
      }

      // The origin records the reflected AST and the rules list, and marks the node as made by
      // reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cOnceBottomUp, cLParen, c_s, cRParen);
    }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally from indexes 0 to 3, and annos is not read. The node gets a
      // null origin and is not unique.
      int counter = 0;
      final Object cOnceBottomUp = children[counter]; counter++;
      final Object cLParen = children[counter]; counter++;
      final Object c_s = children[counter]; counter++;
      final Object cRParen = children[counter]; counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(cOnceBottomUp, cLParen, c_s, cRParen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext. The four children are taken from array
      // positions 0 to 3 in declaration order, and the node is built as not unique.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // The production's type as a curried function: a four-argument function with no annotation
      // names, applied in turn to the token type, the left parenthesis, StrategyExpr_c and the
      // right parenthesis, returning StrategyExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_203_0";
    }
  }

  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  /**
   * Fills the shared static tables for every instance. Until it runs, getSynthesized returns null
   * for unparse and ast, and the child's givenGenName slot is empty.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Concatenates three parts, with the child's text nested between the opening and closing
        // strings. For example, a child unparse of "try(x)" yields "onceBottomUp(try(x))". The
        // child's unparse value must be a StringCatter, or the cast throws.
        return new StringCatter(new StringCatter("onceBottomUp("), new StringCatter((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(205), Integer.valueOf(16), Integer.valueOf(205), Integer.valueOf(45), Integer.valueOf(7090), Integer.valueOf(7119));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The new PonceBottomUp gets a construction origin built from this node. The child's ast
        // and this node's inherited givenGenName are passed as lazy references, so neither is
        // evaluated at this point.
        return new PonceBottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(206), Integer.valueOf(12), Integer.valueOf(206), Integer.valueOf(57), Integer.valueOf(7133), Integer.valueOf(7178));
      }
    };

    // Defines the givenGenName that child s inherits, using the inner array allocated in the
    // static block.
    childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends a fixed suffix to this node's own inherited givenGenName using the String
        // semigroup append. For example, "foo" becomes "foo_onceBottomUp_arg" for the nested
        // expression, so nested generated names grow by one suffix per level.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceBottomUp_arg")}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(207), Integer.valueOf(19), Integer.valueOf(207), Integer.valueOf(58), Integer.valueOf(7199), Integer.valueOf(7238));
      }
    };
  }
}
