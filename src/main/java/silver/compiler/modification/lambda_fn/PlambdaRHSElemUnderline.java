/*
 * Models a lambda right-hand-side element written as a lone underscore token and gives it a
 * meaning by forwarding. The forward is a lambdaRHSElemIdTy whose name is "_G_" followed by the
 * inherited deterministicCount, with a "::" token and a fresh type. The single child is stored
 * lazily and cached after its first demand. Attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions must fill the unparse slot before that
 * attribute is read. Prodleton rebuilds the node from an AST or from a raw child array, and
 * Factory builds it from an origin context.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;

public final class PlambdaRHSElemUnderline extends silver.compiler.modification.lambda_fn.NLambdaRHSElem {

  /**
   * Index 0 matches the case 0 arms of the child-indexed switches below.
   */
  public static final int i__G_0 = 0;
  
  public static final String[] childNames = new String[] { "_G_0" };

  /**
   * The one entry is null, so getChildTypes reports no type name for the only child.
   */
  public static final String[] childTypes = new String[] { null };

  /**
   * Sizes every local-attribute table below, so all of them share the same index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemUnderline;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed directly by getSynthesized; a slot stays null until
   * initProductionAttributeDefinitions fills it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Holds one row for the single child, and the row stays null here, so
   * getChildInheritedAttributes(0) yields null until something assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A -1 is kept for the child, the same value for every position in this one-element array.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or the token itself; getChild__G_0 replaces it with the
   * demanded result.
   */
  private Object underScore;

  public PlambdaRHSElemUnderline(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object underScore) {
    super(origin, isUniqueInvocation);

    this.underScore = underScore;
  }
  /**
   * The remaining constructors delegate down to the first, defaulting isUniqueInvocation to false
   * and origin to null.
   */
  public PlambdaRHSElemUnderline(final silver.core.NOriginInfo origin, final Object underScore) {
    this(origin, false, underScore);
  }
  public PlambdaRHSElemUnderline(final boolean isUniqueInvocation, final Object underScore) {
    this(null, isUniqueInvocation, underScore);
  }
  public PlambdaRHSElemUnderline(final Object underScore) {
    this(null, underScore);
  }


  public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
    // Forcing the stored value and writing the result back means later calls skip re-evaluation;
    // the cast fails if the value is not an underscore token.
    final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) common.Util.demand(this.underScore);
    this.underScore = result;
    return result;
  }

  @Override
  public final PlambdaRHSElemUnderline updateAnnos(final Object[] annos) {
    // Copying with new annotations is only allowed on non-unique nodes.
    assert(!isUnique);
    
    // A null array means there are no changes, so the same node is returned.
    if (annos == null) { return this; }
    // The production declares no annotations, so only an empty array is accepted; the copy keeps
    // the origin but is built as non-unique.
    assert(annos.length == 0);
    return new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(origin, this.underScore);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    // The child is a terminal token, so every index reports not decorable.
    case 0: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    // Returns the stored value without forcing it, unlike getChild, which demands and caches it.
    case 0: return this.underScore;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    // No child has a decoration site, so every index gives null.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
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
    // The node holds no decorated children, so undecorating returns it unchanged.
    return this;
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)(new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new Object[]{new common.StringCatter("_G_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new Object[]{((common.DecoratedNode)(context)).contextInheritedLazy(Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)}, null); } })}, null); } })); } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PbogusLoc.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null)); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(((common.DecoratedNode)(context)).getNode(), null)); } }))).duplicateForForwarding(((common.DecoratedNode)(context)).getNode(), "Lambda.sv:176:14"));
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
    return "silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline";
  }

  @Override
  public silver.compiler.modification.lambda_fn.NLambdaRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
    // Choosing the origin-info production depends on whether a redex is given. With a redex the
    // copy records both this node and the redex; without one it records only this node.
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Keeps isUnique and shares the same lazy child value rather than re-demanding it.
    return new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(oi, isUnique, this.underScore);
  }
  @Override
  public silver.compiler.modification.lambda_fn.NLambdaRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Keeps the current uniqueness and child, and replaces only the origin info.
    return new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(oi, isUnique, this.underScore);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
  }

  /**
   * Must run before unparse is demanded on any instance, because getSynthesized otherwise returns
   * a null slot.
   */
  static void initProductionAttributeDefinitions() {
    //To lambda_fn:LambdaRHSElem
    PlambdaRHSElemUnderline.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
    
        final common.OriginContext originCtx = context.originCtx;
        // The unparse is always the single character "_", whatever the child token holds.
        return new common.StringCatter("_");
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), java.lang.Integer.valueOf(174), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(174), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(5449), java.lang.Integer.valueOf(5467));
      }
      };

  }

  public static final RTTIManager.Prodleton<PlambdaRHSElemUnderline> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemUnderline> {

    public Prodleton() {
    }

    @Override
    public PlambdaRHSElemUnderline reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and ASTs must pair one-to-one, since both arrays are compared as parallel lists.
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
      // Fails early when the requested type cannot unify with LambdaRHSElem, for example when
      // reify is asked for a String.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline AST." );
      }
      // Exactly one child AST is required, matching getChildCount.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline expected 1 child(ren), but got " + childASTs.length + "." );
      }
      final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
      // Only an empty annotation list passes, because expectedAnnotationNames is empty.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "." );
      }
      Object underScore = null;
      try {
        // Reifies the child as an UnderScore_t, and any failure is rewrapped to say which
        // production and which child (index 0 of 1) failed.
        underScore = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline", "_G_0", 1, 0, e);
      }
      // The origin records the source AST and the rules with the reification marker, unlike the
      // construction origin used by Factory.
      return new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), underScore);
    }

    @Override
    public PlambdaRHSElemUnderline constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads only children[0], and annos is not consulted, so the node is built with a null
      // origin.
      final Object underScore = children[counter];
      counter++;
    
      counter = 0;
      return new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(underScore);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.modification.lambda_fn.NLambdaRHSElem> getNonterminalton() {
      // Links the production back to its shared nonterminal descriptor for runtime type queries.
      return silver.compiler.modification.lambda_fn.NLambdaRHSElem.nonterminalton;
    }

    @Override
    public String getTypeUnparse(){
      // The unparsed signature has one UnderScore_t child yielding LambdaRHSElem, consistent with
      // getChildCount and getAnnoCount.
      return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:UnderScore_t)";
    }

    @Override
    public int getChildCount(){
      return 1;
    }

    @Override
    public int getAnnoCount(){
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
  };

  @Override
  public common.RTTIManager.Prodleton<PlambdaRHSElemUnderline> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared instance that callers use to build nodes from an origin context.
   */
  public static final common.NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHSElem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHSElem> {

    public Factory() {
    }

    @Override
    public final NLambdaRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as the lazy child, which is stored without being forced, and always
      // marks the node non-unique.
      return new silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function with no named parameters, from UnderScore_t to
      // LambdaRHSElem.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
    }

    @Override
    public final java.lang.String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemUnderline";
    }
  }
}
