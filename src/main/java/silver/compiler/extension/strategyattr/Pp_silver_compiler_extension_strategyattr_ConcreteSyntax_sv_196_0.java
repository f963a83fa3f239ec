/*
 * Represents the concrete-syntax form `someTopDown ( s )` as a StrategyExpr_c tree node with four
 * children: the keyword terminal, a left paren, an inner strategy expression `s`, and a right
 * paren. Children are held as lazy values and forced on first access by the getChild accessors,
 * which then keep the forced value. The attribute equations live in static Lazy tables shared by
 * every instance, and these tables stay null until initProductionAttributeDefinitions fills them.
 * Unparse wraps the child's text, ast builds a PsomeTopDown from the child's ast, and the child
 * receives a derived givenGenName. Prodleton and Factory build instances from reflected ASTs or
 * plain argument arrays.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 extends NStrategyExpr_c {
  /**
   * Child indices follow constructor argument order: _G_3 (keyword) is 0, _G_2 (left paren) is 1,
   * s is 2 and _G_0 (right paren) is 3; getNameOfChild, getChild, getChildLazy and reify's
   * childASTs positions all rely on this numbering.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3", "_G_2", "s", "_G_0"};

  /**
   * Only index 2 names a nonterminal type; the three terminal children carry null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};

  /**
   * Sizes every local-attribute table below, so all of them share this length and are indexed by
   * the same keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized-attribute ids from Init; only the unparse and ast slots get equations,
   * in initProductionAttributeDefinitions, and other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * Outer index is the child index; only child s (index 2) gets an inner table, so lookups for the
   * terminal children return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];}
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Nothing is stored here by this class, because hasForward reports no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unforced thunk or, after its getter runs, the forced value
   * itself.
   */
  private Object child_someTopDown;
  private Object child_lParen;
  private Object child_s;
  private Object child_rParen;

  /**
   * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
   * false when those are omitted.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_someTopDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
    super(origin, isUniqueInvocation);

    this.child_someTopDown = c_someTopDown;
    this.child_lParen = c_lParen;
    this.child_s = c_s;
    this.child_rParen = c_rParen;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final NOriginInfo origin, final Object c_someTopDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(origin, false, c_someTopDown, c_lParen, c_s, c_rParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final boolean isUniqueInvocation, final Object c_someTopDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(null, isUniqueInvocation, c_someTopDown, c_lParen, c_s, c_rParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final Object c_someTopDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(null, c_someTopDown, c_lParen, c_s, c_rParen);
  }
  /**
   * Util.demand forces the stored value and the cast checks its type; writing it back means later
   * calls and getChildLazy see the forced value without re-evaluating.
   */
  public final TSomeTopDown_t getChild__G_3() {
    final TSomeTopDown_t result = (TSomeTopDown_t) Util.demand(child_someTopDown);
    child_someTopDown = result; // Remember result for future usage.

    return result;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = result; // Remember result for future usage.

    return result;
  }
  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s);
    child_s = result; // Remember result for future usage.

    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = result; // Remember result for future usage.

    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 updateAnnos(final Object[] annos) {
    // This production has no annotations, so a null array returns this node unchanged and a
    // non-null one must be empty; the copy keeps origin and children but uses the constructor that
    // sets isUniqueInvocation to false.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(origin, child_someTopDown, child_lParen, child_s, child_rParen);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0 : return "_G_3";
      case 1 : return "_G_2";
      case 2 : return "s";
      case 3 : return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0 : return false;
      case 1 : return false;
      case 2 : return true;
      case 3 : return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0 : return getChild__G_3();
      case 1 : return getChild__G_2();
      case 2 : return getChild_s();
      case 3 : return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0 : return child_someTopDown;
      case 1 : return child_lParen;
      case 2 : return child_s;
      case 3 : return child_rParen;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(origin, child_someTopDown, child_lParen, context.childUndecoratedLazy(i_s), child_rParen);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0";
  }

  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // Only child s is duplicated, recursively and with a null redex; the terminal children are
    // shared with the original, and isUnique carries over.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(oi, isUnique, child_someTopDown, child_lParen, this.getChild_s().duplicate(null, notes), child_rParen);
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(oi, isUnique, child_someTopDown, child_lParen, child_s, child_rParen);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  /**
   * Fills the three equation slots used by decoration; each Lazy's eval runs against a specific
   * decorated node passed as context.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates "someTopDown(", the child's unparse string and ")"; for example a child
    // unparsing to "id" gives "someTopDown(id)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("someTopDown("), new StringCatter(((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 198, 2, 198, 45, 6732, 6775);
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the abstract PsomeTopDown with a fresh construction origin from this node, the
        // child's ast as a lazy value, and this node's inherited givenGenName also passed lazily,
        // so neither is computed here.
        return new PsomeTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 199, 2, 199, 57, 6778, 6833);
      }
    };

    // Gives child s its givenGenName by appending "_someTopDown_arg" to this node's own
    // givenGenName through the String semigroup append; for a parent value "foo" the child gets
    // "foo_someTopDown_arg".
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0.i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someTopDown_arg")}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 200, 2, 200, 58, 6836, 6892);
      }
    };
  }

  /**
   * Runtime type information for this production, used to reify ASTs into nodes and to construct
   * nodes from argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Before any child is built, reify checks that the requested type unifies with
      // StrategyExpr_c, that exactly four child ASTs are given and that no annotations are
      // supplied, throwing a SilverError on each mismatch.
      assert annotationNames.length == annotationASTs.length;
      // Check that the requested type matches the type this production constructs.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_someTopDown = null;
      Object c_lParen = null;
      Object c_s = null;
      Object c_rParen = null;
      // Each child is reified against its expected type in index order; a failure is wrapped in a
      // ChildReifyTraceException naming the child, its index and the child count of 4, so the
      // error shows which child was bad.
      try {
        c_someTopDown = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:SomeTopDown_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "_G_3", 4, 0, e);
      }
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "_G_2", 4, 1, e);
      }
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "s", 4, 2, e);
      }
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "_G_0", 4, 3, e);
      }
      // The origin marks the node as produced by reification and keeps the source AST and rules.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_someTopDown, c_lParen, c_s, c_rParen);
    }
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_someTopDown = children[counter++];
      final Object c_lParen = children[counter++];
      final Object c_s = children[counter++];
      final Object c_rParen = children[counter++];
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(c_someTopDown, c_lParen, c_s, c_rParen);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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
      // Exposes the class's inherited-attribute name list for runtime inspection.
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0.childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton instance serves every node of this production through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  /**
   * Builds nodes from plain argument arrays, taking the origin from the caller's OriginContext as
   * a new construction origin.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The four children are read by position in the same order as the constructor; the
      // annotations array is not read.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a curried four-argument function by applying the function type to each child
      // type in order, then to the StrategyExpr_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeTopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0";
    }
  }
}
