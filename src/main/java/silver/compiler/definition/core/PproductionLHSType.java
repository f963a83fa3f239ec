/*
 * Represents a production left-hand side written as just a type, with a single TypeExpr child, and
 * gives it meaning by forwarding to a named productionLHS. The child is held lazily and forced on
 * first use. Static tables hold the production's attribute equations:
 * initProductionAttributeDefinitions fills the unparse slot with the child's unparse. evalForward
 * builds the forward with the name "_G_lhs", a "::" token and the child wrapped from its decorated
 * form. getChildDecSite tells the runtime to decorate the child at that forward's third child. The
 * nested Prodleton rebuilds nodes from reflected ASTs or raw child arrays, while Factory builds
 * them from an origin context.
 */
package silver.compiler.definition.core;

import silver.compiler.definition.type.syntax.NTypeExpr;

public final class PproductionLHSType extends silver.compiler.definition.core.NProductionLHS {
  /**
   * Index of the sole child in every per-child table and switch below.
   */
  public static final int i_t = 0;
  public static final String[] childNames = { "t" };
  public static final String[] childTypes = { "silver:compiler:definition:type:syntax:TypeExpr" };
  /**
   * The local attribute count comes from Init, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionLHSType;
  public static final String[] occurs_local = new String[PproductionLHSType.num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute numbers; slots without an equation here
   * stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionLHS.num_syn_attrs];
  /**
   * One row for child t, sized by TypeExpr's inherited attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = { new common.Lazy[NTypeExpr.num_inh_attrs] };
  public static final boolean[] localDecorable = new boolean[PproductionLHSType.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PproductionLHSType.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PproductionLHSType.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PproductionLHSType.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionLHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PproductionLHSType.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PproductionLHSType.num_local_attrs];
  /**
   * Holds either an unevaluated thunk or an already forced TypeExpr; getChild_t overwrites it with
   * the forced value.
   */
  private Object child_t;
  /**
   * Primary constructor; the three overloads below delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PproductionLHSType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
    super(origin, isUniqueInvocation);

    this.child_t = c_t;
  }
  public PproductionLHSType(final silver.core.NOriginInfo origin, final Object c_t) {
    this(origin, false, c_t);
  }
  public PproductionLHSType(final boolean isUniqueInvocation, final Object c_t) {
    this(null, isUniqueInvocation, c_t);
  }
  public PproductionLHSType(final Object c_t) {
    this(null, c_t);
  }
  public final NTypeExpr getChild_t() {
    // demand forces a thunk if one is stored; storing the result back means later calls skip the
    // evaluation.
    final NTypeExpr forced = (NTypeExpr) common.Util.demand(this.child_t);
    this.child_t = forced;
    return forced;
  }
  @Override
  public final PproductionLHSType updateAnnos(final Object[] annos) {
    // The production has no annotations, so a non-null array must be empty. The copy goes through
    // the two-argument constructor, so it is not marked unique.
    assert !this.isUnique;

    if (annos == null) {
      return this;
    }

    assert annos.length == 0;
    return new PproductionLHSType(this.origin, this.child_t);
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "t";
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_t();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      // Returns the raw field, which may still be an unforced thunk, unlike getChild.
      return this.child_t;
    default:
      return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    case 0:
      // The child's decoration site is child index 2 of the forward, the TypeExpr wrapper built in
      // evalForward. This keeps child 0's decoration tied to the forwarded tree.
      return new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return PproductionLHSType.synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PproductionLHSType.localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PproductionLHSType.childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the child's undecorated value, kept lazy, and keeps this node's
    // origin.
    return new PproductionLHSType(this.origin, context.childUndecoratedLazy(0));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward is a unique productionLHS with three lazy children in this order: name, "::"
    // token, type. The index used in getChildDecSite depends on this order.
    return
      new silver.compiler.definition.core.PproductionLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Fixed name used for the left-hand side when only a type was written.
          return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("_G_lhs"));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // fromMaybe takes the location parsed from the ambient origin and falls back to bogusLoc
          // when no location is present.
          return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), ((silver.core.NLocation) common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          })))));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Wraps child 0 as already decorated in this context, so the forward reuses that
          // decoration.
          return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
        }
      })).duplicateForForwarding(context.getNode(), "ProductionDcl.sv:188:14");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PproductionLHSType.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PproductionLHSType.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PproductionLHSType.localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return PproductionLHSType.localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PproductionLHSType.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PproductionLHSType.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PproductionLHSType.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:productionLHSType";
  }
  @Override
  public silver.compiler.definition.core.NProductionLHS duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; otherwise it records only
    // this node.
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }

    // The child is forced and duplicated with a null redex, so only this top node records the
    // redex.
    return new PproductionLHSType(oi, this.isUnique, this.getChild_t().duplicate(null, notes));
  }
  @Override
  public silver.compiler.definition.core.NProductionLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Passes child_t through unforced, so changing origin info does not evaluate the child.
    return new PproductionLHSType(oi, this.isUnique, this.child_t);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS");
  }
  static void initProductionAttributeDefinitions() {
    // The unparse of this left-hand side is exactly the unparse of the TypeExpr child, read from
    // decorated child 0.
    PproductionLHSType.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      // Source span of the equation, used when reporting errors from it.
      public final silver.core.NLocation getSourceLocation() {
        return (silver.core.NLocation) new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 186, 2, 186, 26, 7246, 7270);
      }
    };
  }
  public static final common.RTTIManager.Prodleton<PproductionLHSType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionLHSType> {
    public Prodleton() {
      super();
    }
    @Override
    public PproductionLHSType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Validation runs in order: result type, child count, annotation names, and then child
      // reification.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS");

      // The requested type must unify with ProductionLHS, or a SilverError reports both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionLHSType AST.");
      }

      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionLHSType expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { };

      // The production declares no annotations, so any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionLHSType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_t = null;

      try {
        // The child AST is reified as a TypeExpr. A failure is rethrown with the production name,
        // child name "t", child count 1 and index 0, for tracing.
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionLHSType", "t", 1, 0, e);
      }

      // The origin records the source AST and marks the node as built by reification.
      return new PproductionLHSType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
    }
    @Override
    public PproductionLHSType constructDirect(final Object[] children, final Object[] annos) {
      // Takes only children[0], ignores annos, and builds the node with no origin and not unique.
      int counter = 0;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PproductionLHSType(c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:productionLHSType";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NProductionLHS> getNonterminalton() {
      return NProductionLHS.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionLHS ::= silver:compiler:definition:type:syntax:TypeExpr)";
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
      return PproductionLHSType.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PproductionLHSType.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PproductionLHSType.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PproductionLHSType.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PproductionLHSType> getProdleton() {
    return PproductionLHSType.prodleton;
  }
  public static final common.NodeFactory<NProductionLHS> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NProductionLHS> {
    public Factory() { super(); }
    @Override
    public final NProductionLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and the child is stored as given, possibly as
      // an unforced thunk.
      return new PproductionLHSType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Function type with one positional parameter and no named ones, taking a TypeExpr and
      // returning a ProductionLHS.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:productionLHSType";
    }
  }
}
