/*
 * A tree node for one strategy-expression form with four children: a Rec_t token, a Name, an
 * Arrow_t token and a nested StrategyExpr_c. Children are stored either as unevaluated values or
 * as results, and each typed getter forces its child and caches the result in place. The attribute
 * equations live in static Lazy tables indexed by attribute numbers from Init. They produce
 * unparse text of the form "rec <name> -> (<inner>)", build an ast value as a PrecComb, and pass
 * givenGenName down to the inner expression. The Prodleton rebuilds the node from a generic AST
 * with type and arity checks, and the Factory builds it from a plain children array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 extends NStrategyExpr_c {

  /**
   * Child indices. This order is shared by childNames, every switch over an index below, the reify
   * childASTs array and the Factory's children array.
   */
  public static final int i__G_3 = 0;
  public static final int i_n = 1;
  public static final int i__G_1 = 2;
  public static final int i_s = 3;
  /**
   * The null type entries at indices 0 and 2 mark the two token children, which isChildDecorable
   * also reports as non-decorable.
   */
  public static final String[] childNames = new String[] { "_G_3", "n", "_G_1", "s" };
  public static final String[] childTypes = new String[] {
    null,
    "silver:compiler:definition:core:Name",
    null,
    "silver:compiler:extension:strategyattr:StrategyExpr_c"
  };

  /**
   * Every local-attribute table below is sized by this count, and getLocal, getLocalDecSite and
   * getNameOfLocalAttr index straight into those tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Each slot is indexed by a synthesized attribute number from Init. A slot stays null until
   * initProductionAttributeDefinitions assigns it, so that method must run before getSynthesized
   * is used for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The static block allocates rows only for children 1 and 3, the decorable
   * ones. Rows 0 and 2 stay null, so getChildInheritedAttributes returns null for the token
   * children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All four children use -1 here, one entry per child in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 , -1 , -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, so the row
    // can be indexed by that child's attribute numbers from Init.
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * Each field holds either a deferred value or the forced child. The typed getters overwrite the
   * field with the forced value.
   */
  private Object child_rec;
  private Object child_n;
  private Object child_arrow;
  private Object child_s;

  /**
   * Primary constructor. The other three constructors fill in a null origin and/or
   * isUniqueInvocation = false, then delegate here.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    super(origin, isUniqueInvocation);
    this.child_rec = c_rec;
    this.child_n = c_n;
    this.child_arrow = c_arrow;
    this.child_s = c_s;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final NOriginInfo origin, final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    this(origin, false, c_rec, c_n, c_arrow, c_s);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final boolean isUniqueInvocation, final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    this(null, isUniqueInvocation, c_rec, c_n, c_arrow, c_s);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    this(null, c_rec, c_n, c_arrow, c_s);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * evaluation. A child of the wrong class fails here with a ClassCastException.
   */
  public final TRec_t getChild__G_3() {
    TRec_t result = (TRec_t) Util.demand(this.child_rec);
    this.child_rec = result;
    return result;
  }

  public final NName getChild_n() {
    NName result = (NName) Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  public final TArrow_t getChild__G_1() {
    TArrow_t result = (TArrow_t) Util.demand(this.child_arrow);
    this.child_arrow = result;
    return result;
  }

  public final NStrategyExpr_c getChild_s() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 updateAnnos(final Object[] annos) {
    // The assertion requires a non-unique node. A null array returns this node unchanged.
    // Otherwise the array must be empty, because this node has no annotations. The copy is built
    // through the five-argument constructor, so its uniqueness flag is false.
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(this.origin, this.child_rec, this.child_n, this.child_arrow, this.child_s);
  }


  @Override
  public String getNameOfChild(int index) {
    // Any index outside 0..3 falls through to null.
    switch(index) {
      case 0: return "_G_3";
      case 1: return "n";
      case 2: return "_G_1";
      case 3: return "s";
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(int index) {
    // Only the Name child and the nested StrategyExpr_c child are decorated. The two tokens are
    // kept as plain values.
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
    }
    return false;
  }
  @Override
  public Object getChild(int index) {
    // Forces the child through its typed getter, which also caches it. By contrast, getChildLazy
    // returns the stored field as it is, forced or not.
    switch(index) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild_n();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild_s();
    }
    return null;
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return this.child_rec;
      case 1: return this.child_n;
      case 2: return this.child_arrow;
      case 3: return this.child_s;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(int index) {
    // The switch has no cases, so every index yields null.
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Index with a synthesized attribute number from Init. The result is null for any attribute this
   * node defines no equation for.
   */
  @Override
  public Lazy getSynthesized(int index) {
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
    // The token children are reused as stored. Children 1 and 3 are taken from the decorated
    // context's undecorated forms, so the rebuilt node mirrors what the context decorated.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(this.origin, this.child_rec, context.childUndecoratedLazy(1), this.child_arrow, context.childUndecoratedLazy(3));
  }

  /**
   * Because hasForward returns false, evalForward should never be reached, and it throws an
   * internal error if called.
   */
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0";
  }

  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the new origin records both this node and the redex. Without one, it records
    // only this node. In both cases notes is attached.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Children 1 and 3 are forced and duplicated recursively with no redex. The two token children
    // are shared with the new node as stored.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(oi, this.isUnique, this.child_rec, this.getChild_n().duplicate(null, notes), this.child_arrow, this.getChild_s().duplicate(null, notes));
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Keeps the uniqueness flag and all four children as stored, and only swaps the origin.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(oi, this.isUnique, this.child_rec, this.child_n, this.child_arrow, this.child_s);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: result type, then child count, then annotation names. Only after
      // all three pass are the children reified.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // unify must succeed against StrategyExpr_c. A caller expecting any other nonterminal gets a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 AST.");
      }

      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }

      // With an empty expected list, Arrays.equals passes only when annotationNames is also empty.
      // Any annotation at all is rejected.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_rec;
      final Object c_n;
      final Object c_arrow;
      final Object c_s;
      // Each child is reified against its declared type, in index order. A failure is rethrown
      // with the child's name, the child count 4 and its index, so the error trace points at the
      // exact child. For example, a bad Name AST reports "n" at index 1.
      try {
        c_rec = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Rec_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "_G_3" , 4 , 0 , e);
      }
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "n" , 4 , 1 , e);
      }
      try {
        c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "_G_1" , 4 , 2 , e);
      }
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "s" , 4 , 3 , e);
      }
      
      // The origin records the source AST and the rewrite rules, and is flagged as coming from
      // reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_rec, c_n, c_arrow, c_s);
    }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 constructDirect(Object[] children, Object[] annos) {
      // Children are read positionally from 0 to 3, matching the index constants. Annotations are
      // not consulted because the production declares none.
      int counter = 0;
      final Object c_rec = children[counter];
      counter++;
      final Object c_n = children[counter];
      counter++;
      final Object c_arrow = children[counter];
      counter++;
      final Object c_s = children[counter];
      counter++;
      counter = 0;

      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(c_rec, c_n, c_arrow, c_s);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The production's signature written out: the result nonterminal, then the four child types
      // in index order.
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rec_t silver:compiler:definition:core:Name silver:compiler:modification:lambda_fn:Arrow_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      // Agrees with the empty expected annotation list checked in reify.
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves to an inherited static field.
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.childInheritedAttributes;
    }
  }

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0> getProdleton() {
    return prodleton;
  }

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and the node is always built as non-unique.
      // The children array must hold at least four entries, in index order.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    public final AppTypeRep getType() {
      // The type is curried: a four-argument function type applied in turn to Rec_t, Name, Arrow_t
      // and StrategyExpr_c for the parameters, then to StrategyExpr_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4 , new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Rec_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0";
    }
  }
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

/**
 * Assigns the two synthesized equations and one inherited equation into the static tables. Until
 * it runs, those slots are null.
 */
static void initProductionAttributeDefinitions() {
  // Concatenates the pieces lazily. For example, name "x" with inner unparse "fail" yields "rec x
  // -> (fail)". The Name child's name attribute must be a StringCatter, or the cast fails.
  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter(
                new StringCatter("rec "),
                new StringCatter(
                  (StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
                  new StringCatter(
                    new StringCatter(" -> ("),
                    new StringCatter(
                      (StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                      new StringCatter(")")
                    )
                  )
                )
              );
    }
  
    @Override
    public final NLocation getSourceLocation() {
      // Identifies where this equation is defined in the grammar source.
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
        Integer.valueOf(98),
        Integer.valueOf(2),
        Integer.valueOf(98),
        Integer.valueOf(51),
        Integer.valueOf(3384),
        Integer.valueOf(3433)
      );
    }
  };  // end silver_langutil_unparse


  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Builds a non-unique PrecComb whose origin is this node. Its three arguments stay lazy: the
      // Name child undecorated in a context rooted at this node, the nested expression's ast
      // attribute, and this node's own inherited givenGenName.
      return new PrecComb(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)),
              context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
              context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
    }
  
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
        Integer.valueOf(99),
        Integer.valueOf(2),
        Integer.valueOf(99),
        Integer.valueOf(57),
        Integer.valueOf(3436),
        Integer.valueOf(3491)
      );
    }
  };  // end silver_langutil_ast


  // Child 3's givenGenName is simply this node's inherited givenGenName, read when the child first
  // demands it. Without this entry the nested expression would have no definition for that
  // attribute.
  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.childInheritedAttributes[3][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
    }
  
    @Override
    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
        Integer.valueOf(100),
        Integer.valueOf(2),
        Integer.valueOf(100),
        Integer.valueOf(36),
        Integer.valueOf(3494),
        Integer.valueOf(3528)
      );
    }
  };  // end givenGenName

}
}
