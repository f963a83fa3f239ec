/*
 * Represents a strategy expression written as `all ( s )`: a node with four children, where three
 * are tokens and the nested expression `s` (index 2) is the only decorable child. Each child
 * getter resolves its child through Util.demand and stores the result back in its field. Attribute
 * equations live in static tables shared by all instances, and initProductionAttributeDefinitions
 * fills them. Those equations rebuild the text as "all(...)", build a PallTraversal from the
 * child's ast, and pass a givenGenName extended with "_all_arg" down to the child. The nested
 * Prodleton and Factory build instances from reflected ASTs or from plain child arrays.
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

@SuppressWarnings({"unchecked", "unused"})
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 extends NStrategyExpr_c {
  // Occurs/attribute information for Productions
  public static final int i__G_3 = 0;
  // Index constants match the child order of the constructors and of childNames; only i_s is used
  // by the attribute equations, because s is the only child with attributes.
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  // childNames and childTypes run parallel to the index constants; a null type marks each of the
  // three token children, leaving the nested StrategyExpr_c as the only typed entry.
  public static final String[] childNames = {"_G_3", "_G_2", "s", "_G_0"};
  public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  // Every local-attribute table below is sized by this count from Init, so if it is zero those
  // arrays are empty and the local getters have no valid key.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  // These tables are static, so they hold one set of attribute equations for the production rather
  // than per-node values; slots stay null until initProductionAttributeDefinitions assigns them.
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  // One outer slot per child, but only slot 2 is allocated in the static block, so lookups for the
  // token children return null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // The value -1 is set for all four children.
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Each child field starts as whatever the constructor received and is overwritten with the
  // demanded value the first time its getter runs.
  private Object child_all;
  private Object child_lparen;
  private Object child_s;
  private Object child_rparen;

  static {
    // Only child s gets an inherited-attribute table, sized for every inherited attribute of
    // StrategyExpr_c; initProductionAttributeDefinitions later stores the givenGenName equation
    // into it.
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  // Single shared Prodleton used for reflective construction and returned by getProdleton.
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0> prodleton = new Prodleton();

  // Full constructor; the three shorter ones below delegate here, defaulting origin to null and
  // isUniqueInvocation to false.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
    super(origin, isUniqueInvocation);
    this.child_all = c_all;
    this.child_lparen = c_lparen;
    this.child_s = c_s;
    this.child_rparen = c_rparen;
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final NOriginInfo origin, final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
    this(origin, false, c_all, c_lparen, c_s, c_rparen);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final boolean isUniqueInvocation, final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
    this(null, isUniqueInvocation, c_all, c_lparen, c_s, c_rparen);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
    this(null, c_all, c_lparen, c_s, c_rparen);
  }

  // Child access methods
  public final TAll_t getChild__G_3() {
    // The demanded value is cast to its child type and written back over the field, so the field
    // afterwards holds the resolved child; a wrong type fails here with ClassCastException.
    final TAll_t intermediate = (TAll_t) Util.demand(child_all);
    this.child_all = intermediate;
    return intermediate;
  }

  public final TLParen_t getChild__G_2() {
    final TLParen_t intermediate = (TLParen_t) Util.demand(child_lparen);
    this.child_lparen = intermediate;
    return intermediate;
  }

  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c intermediate = (NStrategyExpr_c) Util.demand(child_s);
    this.child_s = intermediate;
    return intermediate;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t intermediate = (TRParen_t) Util.demand(child_rparen);
    this.child_rparen = intermediate;
    return intermediate;
  }

  // Copy methods

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 updateAnnos(final Object[] annos) {
    // Only valid on non-unique nodes; a null array returns this node unchanged, and since the
    // production has no annotations any non-null array must be empty, giving a copy with the same
    // origin and children and isUniqueInvocation false.
    assert(!this.isUnique);

    if (annos == null) {
      return this;
    }

    assert annos.length == 0;

    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(this.origin, this.child_all, this.child_lparen, this.child_s, this.child_rparen);
  }

  // Get methods

  @Override
  public String getNameOfChild(final int index) {
    // Names returned here match childNames; any index outside 0 to 3 gives null.
    switch(index) {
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
  public boolean isChildDecorable(final int index) {
    // Only index 2, the nested expression, is decorable; the token children and out-of-range
    // indices report false.
    switch(index) {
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
  public Object getChild(final int index) {
    // Goes through the typed getters, so each call forces the child and caches the result, unlike
    // getChildLazy below.
    switch(index) {
      case 0:
        return this.getChild__G_3();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild_s();
      case 3:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field with no forcing, so the result may be an unevaluated value or an
    // already demanded child.
    switch(index) {
      case 0:
        return this.child_all;
      case 1:
        return this.child_lparen;
      case 2:
        return this.child_s;
      case 3:
        return this.child_rparen;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  // Plain lookups into the shared static tables; an index beyond the table size throws
  // ArrayIndexOutOfBoundsException.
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps the token children and origin but replaces s with the context's undecorated form of
    // child 2, so the new node holds no decorated state for the nested expression.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(this.origin, this.child_all, this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen);
  } 


  @Override
  public boolean hasForward() {
    // The production never forwards, so evalForward below is only reached in error and throws
    // SilverInternalError.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }


  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0";
  }

  // Duplication methods
  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    // The new origin records this node as its source, and also the redex when one is given; both
    // branches pass the same notes.
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only s is duplicated, recursively with no redex and the same notes; the token children are
    // passed by reference and isUnique carries over.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(oi, this.isUnique, this.child_all, this.child_lparen, ((NStrategyExpr_c)this.getChild_s()).duplicate(null, notes), this.child_rparen);
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Builds a node with the same children and uniqueness flag, changing only the origin
    // information.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(oi, this.isUnique, this.child_all, this.child_lparen, this.child_s, this.child_rparen);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  // Must run before any node of this production is decorated, since the getters above read slots
  // that stay null until these assignments; each equation's getSourceLocation points at its line
  // in the grammar file.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Nested concatenation of "all(" with the child's unparse followed by ")"; for example a
        // child unparse of "id" gives "all(id)".
        return new StringCatter(new StringCatter("all("), new StringCatter((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(37), Integer.valueOf(2569), Integer.valueOf(2604));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes the child's ast and this node's inherited givenGenName lazily, unevaluated, into
        // a new PallTraversal whose origin is a fresh construction origin based on this node.
        return new PallTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(58), Integer.valueOf(2607), Integer.valueOf(2663));
      }
    };
    childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Appends "_all_arg" with the String semigroup's append, so a parent givenGenName of "foo"
        // gives the child "foo_all_arg" and nested all expressions keep extending the name.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_all_arg")}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(50), Integer.valueOf(2666), Integer.valueOf(2714));
      }
    };
  }

  // Rebuilds nodes of this production from AST values and describes its signature for runtime type
  // information.
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested result type must unify with StrategyExpr_c, there must
      // be exactly four child ASTs, and no annotations; each failure raises SilverError with the
      // production name.
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is reified against its declared type in order 0 to 3; a failure is rethrown as
      // ChildReifyTraceException carrying the child name, the child count 4, and the index, so the
      // trace shows which child failed.
      Object c_all = null;
      try {
        c_all = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:All_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "_G_3", 4, 0, e);
      }
      Object c_lparen = null;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "_G_2", 4, 1, e);
      }
      Object c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "s", 4, 2, e);
      }
      Object c_rparen = null;
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "_G_0", 4, 3, e);
      }

      // The origin records the original AST and the rules with the from-reification marker instead
      // of a construction origin.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_all, c_lparen, c_s, c_rparen);
    }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads the first four entries of children in order, so the array needs at least four
      // elements; annos is ignored, and the node gets a null origin and is not unique.
      int counter = 0;
      final Object c_all = children[counter];
      ++counter;
      final Object c_lparen = children[counter];
      ++counter;
      final Object c_s = children[counter];
      ++counter;
      final Object c_rparen = children[counter];
      ++counter;

      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(c_all, c_lparen, c_s, c_rparen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      // Links this production to the StrategyExpr_c nonterminal it builds.
      return NStrategyExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature: the result type followed by the four child types in child order.
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:All_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    @Override
    public int getChildCount() {
      // Four children and no annotations, matching the checks in reify.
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
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0> getProdleton() {
    return prodleton;
  }

  // Shared factory for calling the production as a function value.
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context's construction origin, the node is never unique,
      // children map by position 0 to 3, and annotations are ignored.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a four-argument function type applied in turn to All_t, LParen_t,
      // StrategyExpr_c and RParen_t, with StrategyExpr_c as the result.
      return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:All_t"))), new BaseTypeRep("silver:compiler:definition:core:LParen_t"))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"))), new BaseTypeRep("silver:compiler:definition:core:RParen_t"))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      // Uses the full production name, the same string as getName.
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0";
    }
  }
}
