/*
 * Models the empty right-hand side of a lambda as a tree node with no children, no annotations and
 * no forward, so most child and forward queries return null, false, zero or throw. Static tables
 * sized from Init counts hold its attribute equations, and initProductionAttributeDefinitions must
 * run before getSynthesized yields non-null entries: it sets inputElements to the empty list,
 * unparse to the empty string and elementCount to zero. Nodes come from the constructors, from
 * Factory.invoke with an origin taken from the caller's context, or from Prodleton.reify after its
 * type, child and annotation checks. duplicate and updateOriginInfo build fresh nodes that keep
 * isUnique but carry new origin info.
 */
package silver.compiler.modification.lambda_fn;

public final class PlambdaRHSNil extends NLambdaRHS {
  /**
   * Empty because the production has no children; Prodleton hands these same arrays out through
   * getChildNames and getChildTypes.
   */
  public static final String[] childNames = {};

  public static final String[] childTypes = {};

  /* Node attribute declarations */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSNil;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by Init slot numbers for the LambdaRHS synthesized attributes; slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLambdaRHS.num_syn_attrs];

  /**
   * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
   * key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * One row per local attribute; each row stays null until something assigns it.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes even though hasForward reports false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLambdaRHS.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other constructors chain here: the no-argument one passes a null origin, then false for
   * isUniqueInvocation.
   */
  public PlambdaRHSNil(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PlambdaRHSNil(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }

  public PlambdaRHSNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  // default constructor
  public PlambdaRHSNil() {
    this(null);
  }

  @Override
  public final PlambdaRHSNil updateAnnos(final java.lang.Object[] annos) {
    // Checked only when assertions are enabled; a unique node must not be copied here.
    assert (!isUnique);
    // A null array leaves the node as is; otherwise the array must be empty and a fresh node with
    // the same origin is returned, without the unique flag.
    if (annos == null) return this;
    final int length = annos.length;
    assert (length == 0);
    return new PlambdaRHSNil(origin);

  }

  @Override
  public java.lang.String getNameOfChild(final int index) {
    // No index matches a case, so every index yields null here, as in getChild, getChildLazy and
    // getChildDecSite, while isChildDecorable yields false.
    switch (index) {
      default:
        return null;
    }

  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default:
        return false;
    }

  }

  @Override
  public java.lang.Object getChild(final int index) {
    switch (index) {
      default:
        return null;
    }

  }

  @Override
  public java.lang.Object getChildLazy(final int index) {
    switch (index) {
      default:
        return null;
    }

  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;

    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;

  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Plain array lookup, so an index past num_syn_attrs throws, and a slot not yet filled gives
    // null.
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
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // There is nothing beneath this node to undecorate, so the same node is returned and the
    // context is ignored.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSNil erroneously claimed to forward");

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
  public java.lang.String getName() {
    return "silver:compiler:modification:lambda_fn:lambdaRHSNil";
  }

  @Override
  public silver.compiler.modification.lambda_fn.NLambdaRHS duplicate(final common.Node redex, final common.ConsCell annotationsForNewNode) {
    final silver.core.NOriginInfo oi;
    // With a redex the new origin records both this node and the redex; without one it records
    // only this node. Both mark the origin as set at construction.
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, annotationsForNewNode, Boolean.valueOf(true), annotationsForNewNode, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), annotationsForNewNode, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps this node's isUnique flag.
    return new PlambdaRHSNil(oi, isUnique);

  }

  @Override
  public silver.compiler.modification.lambda_fn.NLambdaRHS updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PlambdaRHSNil(oi, isUnique);

  }

  @Override
  public final common.TypeRep getType() {
    // Builds a new type object on each call rather than caching one.
    return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
  }

  static void initProductionAttributeDefinitions() {

    {
      // inputElements on an empty right-hand side is the empty list.
      synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() {
        @Override
        public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;


        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          // Points back to the equation's place in the grammar source, used when reporting about
          // this attribute.
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 113, 2, 113, 25, 3945, 3968);
        }
      };
    }

    {
      // unparse yields the empty string, so nothing is printed for the empty right-hand side.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() {
        @Override
        public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
            return new common.StringCatter("");


        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 114, 2, 114, 19, 3971, 3988);
        }
      };
    }

    {
      // elementCount is zero, boxed as an Integer because eval returns Object.
      synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() {
        @Override
        public final java.lang.Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
            return Integer.valueOf(0);


        }

        @Override
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 115, 2, 115, 23, 3991, 4012);
        }
      };
    }

  }

  /**
   * One shared instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PlambdaRHSNil> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlambdaRHSNil> {

    @Override
    public PlambdaRHSNil reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks run in order: equal annotation array lengths, result type unifying with LambdaRHS,
      // zero children, then no annotation names; the first failure throws. For example, one child
      // AST gives the message expected 0 child(ren), but got 1.
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
      if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError(("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSNil AST."));
      }
      if (childASTs.length != 0) { throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSNil expected 0 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = {};
      // Only an annotationNames array of length zero equals the empty expected array.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSNil expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // The new node's origin records the source AST and rules and is marked as coming from
      // reification.
      return new PlambdaRHSNil(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));

    }

    @Override
    public PlambdaRHSNil constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      counter = 0;
      // The children and annos arrays are ignored; the node is built with a null origin and not
      // unique.
      return new PlambdaRHSNil();

    }


    @Override
    public final String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSNil";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<NLambdaRHS> getNonterminalton() {
      return NLambdaRHS.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // Nothing follows the arrow because the production takes no children.
      return "(silver:compiler:modification:lambda_fn:LambdaRHS ::= )";
    }

    @Override
    public final int getChildCount() {
      return 0;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PlambdaRHSNil> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NLambdaRHS> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NLambdaRHS> {
    public final NLambdaRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Both arrays are ignored; the origin comes from the caller's context, and the node is never
      // unique.
      return new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A function type taking zero parameters whose result is LambdaRHS.
      return new common.AppTypeRep(new common.FunctionTypeRep(0,new String[] {}), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSNil";
    }
  }

}
