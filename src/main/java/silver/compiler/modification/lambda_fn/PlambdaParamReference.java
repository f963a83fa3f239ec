/*
 * Defines an expression node with a single child, `q`, which is a decorated QName. Its attribute
 * equations are stored in static `Lazy` tables indexed by attribute number, and
 * `initProductionAttributeDefinitions` fills those tables. The node's unparse is the child's
 * unparse, its error base is empty, and its free variables are the child's name. Its type is the
 * monotype of the scheme found by the child's value lookup, and both type substitutions pass
 * through unchanged. Nodes are built three ways: through the constructors, by `Factory` for unique
 * construction with origin tracking, or by `Prodleton`, which rebuilds a node from an AST after
 * checking type, arity and annotations.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

public final class PlambdaParamReference extends NExpr {

  /**
   * Index of the only child. The switch statements below use the literal 0 for the same child.
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q" };
  public static final String[] childTypes = { null };
  /**
   * The local-attribute tables below are all sized by this count and are indexed by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance of the production, so equations installed once in
   * `initProductionAttributeDefinitions` serve all nodes.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child; only row 0 exists, because the production has exactly one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 is sized by QName's inherited-attribute count, because the child `q` is a QName node
    // and is indexed by that nonterminal's numbering.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated value or, after `getChild_q` runs, the demanded `DecoratedNode`.
   */
  private Object child_q;

  /**
   * Main constructor; every other constructor, `duplicate`, `updateOriginInfo` and both factories
   * end up here.
   */
  public PlambdaParamReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.child_q = c_q;
  }

  /**
   * Marks the node as not unique.
   */
  public PlambdaParamReference(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }

  /**
   * Leaves the origin info null.
   */
  public PlambdaParamReference(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }

  /**
   * Null origin and not unique; `constructDirect` builds nodes this way.
   */
  public PlambdaParamReference(final Object c_q) {
    this(null, c_q);
  }

  /**
   * Forces the child through `Util.demand` and casts the result, so the child must evaluate to a
   * `DecoratedNode` or the cast throws.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    // Caches the forced value so later calls, and `getChildLazy`, see the node instead of
    // re-demanding it.
    this.child_q = result;
    return result;
  }

  /**
   * The production has no annotations, so only a null array (which returns this node) or an empty
   * array is accepted. The copy keeps the origin and the current child, but is built through the
   * two-argument constructor and so is not unique.
   */
  @Override
  public final PlambdaParamReference updateAnnos(final Object[] annos) {
     assert !isUnique;
     if (annos == null) return this;
     assert annos.length == 0;
     return new PlambdaParamReference(origin, child_q);
  }


  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "q";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Index 0 forces and caches the child; any other index yields null, matching
   * `getNumberOfChildren()` of 1.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_q();
      default: return null;
    }
  }

  /**
   * Returns the stored value as is, without forcing it, so callers may receive either a thunk or a
   * decorated node.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_q;
      default: return null;
    }
  }

  /**
   * No index has a decoration site, so this is null for every input.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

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

  /**
   * Undecorating is delegated to the context's forward parent rather than rebuilt from this node's
   * child.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Because this returns false, decoration must not call `evalForward`; that method throws if it
   * is ever reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaParamReference " +
         "erroneously claimed to forward");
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
    return "silver:compiler:modification:lambda_fn:lambdaParamReference";
  }
  /**
   * The new origin info records this node as the origin and marks it with `SET_AT_NEW_OIT`. When a
   * redex is given, the redex-aware variant is used, and the same notes are passed for both the
   * origin and redex note slots. The copy keeps `isUnique` and the child in its current lazy or
   * forced state.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a null redex, origin info without a redex is built instead.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlambdaParamReference(oi, isUnique, child_q);
  }
  
  /**
   * Swaps only the origin info; uniqueness and the child are carried over unchanged.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PlambdaParamReference(oi, isUnique, child_q);
  }
  /**
   * Always reports the plain Expr nonterminal type; the production has no type parameters.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Runtime handle used to rebuild this production from a reflected AST or to construct it from an
   * array of children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaParamReference> {
    @Override
    public PlambdaParamReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification can fail when the caller expects a different nonterminal, for example reifying
      // into a String.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaParamReference AST.");
      }
      // For example, two child ASTs produce "expected 1 child(ren), but got 2.".
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = { };
      // The expected name list is empty, so any annotation name at all makes the arrays unequal
      // and raises this error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:modification:lambda_fn:lambdaParamReference" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_q;
      c_q = null;
      try {
        // The child is reified at type Decorated QName, matching `getTypeUnparse`.
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the child's failure with the production name, the child name "q", the child count
        // 1 and the child index 0, so the trace locates the bad subtree.
        throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamReference", "q", 1, 0, e);
      }
      
      // Reified nodes get origin info pointing at the source AST, tagged
      // `SET_FROM_REIFICATION_OIT`, and are not unique.
      return new PlambdaParamReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }

    /**
     * Takes the first element of `children` as the child and ignores `annos`. The counter is reset
     * where annotations would be read, but there are none. The node has null origin and is not
     * unique.
     */
    @Override
    public PlambdaParamReference constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter];
      counter++;
      counter = 0;
      return new PlambdaParamReference(c_q);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaParamReference";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature that matches the type `Factory.getType` builds and the child type
      // checked in `reify`.
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
    }

    @Override
    public int getChildCount() {
      return 1;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * A single shared instance, returned by `getProdleton` for every node of this production.
   */
  public static final RTTIManager.Prodleton<PlambdaParamReference> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PlambdaParamReference> getProdleton() { return prodleton; }

  /**
   * Function-value form of the production.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike `constructDirect`, nodes built here are unique and get a construction origin from
      // the caller's `originCtx`; the annotations array is ignored.
      return new PlambdaParamReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried form: a one-argument function type applied to Decorated QName, then to Expr,
      // giving Expr ::= Decorated QName.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaParamReference";
    }
  }
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Must run before any node of this production is decorated, because `getSynthesized` reads these
   * slots directly and an unfilled slot is null.
   */
  static void initProductionAttributeDefinitions() {
    // Plain synthesized equations like this one overwrite their slot outright. The collection
    // attributes below are created only if their slot is still empty.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused")
        final OriginContext originCtx = context.originCtx;
        // Unparse is the child's unparse returned unchanged, so a reference to parameter `x`
        // unparses exactly as the QName `x` does.
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Identifies the grammar source span this equation came from, for error reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(186), Integer.valueOf(2), Integer.valueOf(186), Integer.valueOf(26), Integer.valueOf(5697), Integer.valueOf(5721));
      }
    };
    // An existing collection object in the slot is reused rather than replaced, so only its base
    // value is set here.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused")
        final OriginContext originCtx = context.originCtx;
        // The base value is `mempty` of the list monoid built from the `Plus` instance, so this
        // node starts with an empty error list.
        return Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())).getMember_mempty());
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(187), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(19), Integer.valueOf(5724), Integer.valueOf(5741));
      }
    });
    // Same reuse-or-create step as for errors, here for the free-variables collection.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused")
        final OriginContext originCtx = context.originCtx;
        // Wraps the child's name, still lazy, in a one-element list and converts it to a set
        // ordered by String. For example, child name "x" gives the set {x}.
        return PfromList.invoke(new OriginContext(context.getNode(), null), (new Isilver_core_Ord_String()), (new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(40), Integer.valueOf(5744), Integer.valueOf(5782));
      }
    });
    // The type is not stored on the node; it is recomputed from the environment entry that the
    // child's lookup finds.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused")
        final OriginContext originCtx = context.originCtx;
        // Evaluated inside out: the child's `lookupValue` gives a QNameLookup, its `typeScheme`
        // gives a PolyType, and that is decorated under this context with no inherited attributes
        // before its `monoType` is read. `attrAccessCopy` is applied to each value pulled from an
        // attribute before it is used.
        return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType)(new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, ((Lazy[])(null)), ((Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(190), Integer.valueOf(2), Integer.valueOf(190), Integer.valueOf(50), Integer.valueOf(5788), Integer.valueOf(5836));
      }
    };
    // The node adds no type constraints, so the incoming substitution flows out unchanged.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused")
        final OriginContext originCtx = context.originCtx;
        // Reads the inherited `downSubst`, so the parent must supply it or this demand fails.
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(53), Integer.valueOf(5840), Integer.valueOf(5891));
      }
    };
    // Pass-through for the second substitution thread, mirroring `upSubst` with `downSubst2`.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        @SuppressWarnings("unused")
        final OriginContext originCtx = context.originCtx;
        // The parent must supply `downSubst2` for this node.
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(53), Integer.valueOf(5840), Integer.valueOf(5891));
      }
    };
  }

}
