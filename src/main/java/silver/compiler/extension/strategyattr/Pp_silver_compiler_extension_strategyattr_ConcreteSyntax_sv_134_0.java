/*
 * Represents a strategy written as try( expression ) in concrete syntax, with four children: the
 * try keyword token, the two parenthesis tokens and the nested strategy expression s. Static
 * tables indexed by attribute number hold the attribute equations, which
 * initProductionAttributeDefinitions fills in, and the instance methods look those tables up and
 * force children on demand. The unparse equation rebuilds the text, the ast equation builds a Ptry
 * node, and s inherits a name derived from the parent's. Prodleton and Factory build nodes from a
 * reflected AST or from positional children, while duplicate, updateOriginInfo and evalUndecorate
 * copy a node with a changed origin or children.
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
 * All attribute tables are static, so every node of this production shares the same equations, and
 * only the four child fields and the origin differ per node.
 */
@SuppressWarnings({ "unchecked", "unused" })
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 extends NStrategyExpr_c {

  // Child positions follow the constructor parameters and childNames; i_s is the position the
  // attribute equations use to reach the nested strategy.
  public final static int i__G_3 = 0;
  public final static int i__G_2 = 1;
  public final static int i_s = 2;
  public final static int i__G_0 = 3;

  public final static String[] childNames =
    new String[] { "_G_3", "_G_2", "s", "_G_0" };

  // Only s has a nonterminal type name here; the three token children have null entries.
  public final static String[] childTypes =
    new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };


  // The local tables below are all sized by this count taken from Init, so they stay the same
  // length as one another.
  public final static int num_local_attrs =
    Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0;


  public final static String[] occurs_local =
    new String[num_local_attrs];




  // Indexed by the nonterminal's synthesized attribute numbers; a slot stays null until
  // initProductionAttributeDefinitions assigns an equation to it.
  public final static Lazy[] synthesizedAttributes =
    new Lazy[NStrategyExpr_c.num_syn_attrs];

  // Indexed first by child position, then by inherited attribute number; the token positions are
  // left null.
  public final static Lazy[][] childInheritedAttributes =
    new Lazy[4][];
  static {
    // Only the decorable child s receives inherited attributes.
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }


  public final static boolean[] localDecorable =
    new boolean[num_local_attrs];
  public final static Lazy[] localAttributes =
    new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites =
    new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes =
    new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes =
    new Lazy[NStrategyExpr_c.num_inh_attrs];
  public final static boolean[] localIsForward =
    new boolean[num_local_attrs];
  public final static int[] childInhContextTypeVars =
    new int[] {-1, -1, -1, -1};
  public final static int[] localInhContextTypeVars =
    new int[num_local_attrs];

  // Each field first holds whatever the caller passed, possibly an unevaluated value, and its
  // getter replaces it with the forced value.
  private Object child_tryToken;
  private Object child_lparenToken;
  private Object child_s;
  private Object child_rparenToken;
  // Main constructor; the other three fill in a null origin or isUniqueDecorable set to false.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final NOriginInfo origin, final boolean isUniqueDecorable, final Object tryToken, final Object lparenToken, final Object s, final Object rparenToken) {
    super(origin, isUniqueDecorable);

    this.child_tryToken = tryToken;
    this.child_lparenToken = lparenToken;
    this.child_s = s;
    this.child_rparenToken = rparenToken;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final NOriginInfo origin, final Object tryToken, final Object lparenToken, final Object s, final Object rparenToken) {
    this(origin, false, tryToken, lparenToken, s, rparenToken);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final boolean isUniqueDecorable, final Object tryToken, final Object lparenToken, final Object s, final Object rparenToken) {
    this(null, isUniqueDecorable, tryToken, lparenToken, s, rparenToken);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final Object tryToken, final Object lparenToken, final Object s, final Object rparenToken) {
    this(null, tryToken, lparenToken, s, rparenToken);
  }

  // Util.demand forces the stored value, and writing the result back means later calls skip
  // re-evaluation; the cast throws ClassCastException if the child has another type.
  public final TTry_t getChild__G_3() {
    final TTry_t _result = (TTry_t) Util.demand(child_tryToken);
    child_tryToken = _result;
    return _result;
  }

  public final TLParen_t getChild__G_2() {
    final TLParen_t _result = (TLParen_t) Util.demand(child_lparenToken);
    child_lparenToken = _result;
    return _result;
  }

  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c _result = (NStrategyExpr_c) Util.demand(child_s);
    child_s = _result;
    return _result;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t _result = (TRParen_t) Util.demand(child_rparenToken);
    child_rparenToken = _result;
    return _result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 updateAnnos(final Object[] annotations) {
    // Annotation updates are allowed only on non-unique nodes, a rule checked only when Java
    // assertions are enabled.
    assert !isUnique;

    // A null array means no change, so the same node is returned; this production has no
    // annotations, so any other array must be empty.
    if (annotations == null) return this;
    assert annotations.length == 0;

    // The copy keeps the origin and the children as stored, forced or not, but goes through the
    // constructor that sets isUniqueDecorable to false.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(origin,
      child_tryToken,
      child_lparenToken,
      child_s,
      child_rparenToken
    );
  }

  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "s";
      case 3: return "_G_0";
      default: return null;
    }
  }

  // Only s, at position 2, is decorated; the tokens and out-of-range indexes report false.
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }

  // Forces the child through its getter, unlike getChildLazy, which returns the stored field
  // without evaluating it; out-of-range indexes yield null.
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_s();
      case 3: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_tryToken;
      case 1: return child_lparenToken;
      case 2: return child_s;
      case 3: return child_rparenToken;
      default: return null;
    }
  }

  // No child has a decoration site in this production, so every index returns null.
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
        default: return null;
    }
  }

  // Must agree with childNames, whose length the Prodleton reports as the child count.
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  // Fills the static equation tables; until it runs, getSynthesized returns null for these
  // attributes and the table for s holds only nulls.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
      new Lazy() {

        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Wraps the child's unparse text without flattening it, so a child that unparses to id
          // gives try(id); the child is decorated on demand through context.
          return new StringCatter(new StringCatter("try("), new StringCatter(((StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
        }

        @Override
        public final NLocation getSourceLocation() {
          // Reports where this equation is written in the grammar file named by the string.
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(37), Integer.valueOf(4544), Integer.valueOf(4579));
        }

      };

    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
      new Lazy() {

        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds the abstract Ptry node, not unique, with a fresh construction origin tied to
          // this node; the child's ast and this node's givenGenName are passed as lazy values, so
          // neither is computed until Ptry demands it.
          return new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(49), Integer.valueOf(4582), Integer.valueOf(4629));
        }

      };

    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
      new Lazy() {

        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The child's name is the parent's givenGenName with _try_arg appended through the
          // String semigroup, so a parent named s0 gives s0_try_arg, and a try nested inside that
          // child gives s0_try_arg_try_arg.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_try_arg")}, null);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(50), Integer.valueOf(4632), Integer.valueOf(4680));
        }

      };

  }

  // Returns null for an attribute with no equation in this production; an index past the table
  // length throws.
  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Builds an undecorated copy: the tokens are reused as stored and s is taken lazily in
  // undecorated form from the context; the shorter constructor leaves isUniqueDecorable false.
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(origin,
      child_tryToken,
      child_lparenToken,
      context.childUndecoratedLazy(i_s),
      child_rparenToken
    );
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  // Can only be reached if a caller ignores hasForward returning false; it always throws.
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 erroneously claimed to forward");
  }

  // No code shown here fills this table, so every entry stays null, matching a production that
  // does not forward.
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0";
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
  public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0> getProdleton() {
    return prodleton;
  }
  // One shared instance serves every node, since getProdleton returns this static field.
  public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0> {
    public Prodleton() {
    }

    /**
     * Rebuilds a node from a reflected AST; the result type must unify with StrategyExpr_c, there
     * must be exactly four child ASTs and no annotations, or a SilverError is thrown.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 AST.");
      }

      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is reified in order against its declared type; a failure is rethrown as
      // ChildReifyTraceException with the child name, the child count 4 and the position, so the
      // error names the bad child.
      Object tryToken = null;
      try {
        tryToken = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Try_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "_G_3", 4, 0, e);
      }
      Object lparenToken = null;
      try {
        lparenToken = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "_G_2", 4, 1, e);
      }
      Object s = null;
      try {
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "s", 4, 2, e);
      }
      Object rparenToken = null;
      try {
        rparenToken = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and rules and marks the node as set from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        tryToken,
        lparenToken,
        s,
        rparenToken
      );

    }

    /**
     * Reads the children by position in constructor order, so the array needs at least four
     * entries; annos is ignored, and the node gets a null origin and is not unique.
     */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object tryToken = children[counter];
      counter++;
      final Object lparenToken = children[counter];
      counter++;
      final Object s = children[counter];
      counter++;
      final Object rparenToken = children[counter];
      counter++;

      counter = 0;

      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(
        tryToken,
        lparenToken,
        s,
        rparenToken
      );

    }
  
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Try_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }

    @Override
    public int getChildCount() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childNames.length;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childInheritedAttributes;
    }

  }

  // Deep-copies the nested strategy through its own duplicate with no redex, while the token
  // children are shared; the new origin points back at this node, and also at redex when one is
  // given, with notes attached, and isUnique carries over.
  @Override
  public final NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(oi,
      isUnique,
      child_tryToken,
      child_lparenToken,
      getChild_s().duplicate(null, notes),
      child_rparenToken
    );
  }

  // Replaces only the origin; the children are passed on as stored, without being forced.
  @Override
  public final NStrategyExpr_c updateOriginInfo(final NOriginInfo origin) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(origin,
      isUnique,
      child_tryToken,
      child_lparenToken,
      child_s,
      child_rparenToken
    );
  }
    
  public final static NodeFactory<NStrategyExpr_c> factory = new Factory();

  public final static class Factory extends NodeFactory<NStrategyExpr_c> {
    public Factory() {}

    /**
     * Takes the children by position in Try, LParen, s, RParen order; annotations are ignored, the
     * node is never unique, and the origin is built from originCtx.
     */
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    /**
     * Curried function type: the four-parameter function constructor is applied in turn to Try_t,
     * LParen_t, StrategyExpr_c and RParen_t, with StrategyExpr_c as the final result.
     */
    @Override
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new FunctionTypeRep(4, new String[0]),
                  new BaseTypeRep("silver:compiler:extension:strategyattr:Try_t")
                ),
                new BaseTypeRep("silver:compiler:definition:core:LParen_t")
              ),
              new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
            ),
            new BaseTypeRep("silver:compiler:definition:core:RParen_t")
          ),
          new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
        )
      ;
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0";
    }
  }

  // Every node of this production has the fixed type StrategyExpr_c, whatever its children are.
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
}
