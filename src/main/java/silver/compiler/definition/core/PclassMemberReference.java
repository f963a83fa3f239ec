/*
 * Gives an expression that names a class member its attributes, all computed from the one child q.
 * initProductionAttributeDefinitions installs the equations into static tables shared by every
 * instance. Data flows from q's lookupValue to a local typeScheme. From that local the
 * expression's typerep is read. A local classContext is also built from it, using the inherited
 * finalSubst and this expression's environment, and the errors collection reads that context's
 * errors. unparse comes straight from q, and freeVars is the set holding q's name. Prodleton
 * rebuilds the node from an AST, and Factory builds it from a child array.
 */
package silver.compiler.definition.core;

import common.Lazy;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for a reference to a type class member: an Expr with one child, q, typed as a
 * Decorated QName; it has no annotations and never forwards. Its type is the member's type scheme
 * instantiated fresh, and its class context (the first context of the scheme) is resolved once the
 * type is known.
 */
public final class PclassMemberReference extends silver.compiler.definition.core.NExpr {

  /**
   * Index of the single child, q; the equations below use the literal 0 for the same slot.
   */
  public static final int i_q = 0;
  public static final String[] childNames = {"q"};
  /**
   * Entry 0 is null, the recorded type for q.
   */
  public static final String[] childTypes = {null};

  /**
   * Count of local attributes from Init, which sizes each local table; typeScheme and classContext
   * are keys into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_classMemberReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init numbers for Expr's synthesized attributes, and shared by all instances.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable  = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Never filled here, because the production has no forward.
   */
  public static final Lazy[] forwardInheritedAttributes  = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; q's entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Sized to QName's inherited attribute count, so getChildInheritedAttributes(0) returns an
  // array, not null; this file puts no equations in it.
  childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}

  /**
   * Either a thunk or the DecoratedNode it forced to; getChild_q replaces it with the latter.
   */
  private Object child_q;
  /**
   * Main constructor; the others pass in a null origin and/or false for uniqueness.
   */
  public PclassMemberReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_q) {
    super(origin, isUniqueInvocation);

    this.child_q = child_q;

  }

  public PclassMemberReference(final NOriginInfo origin, final Object child_q) {
    this(origin, false, child_q);
  }

  public PclassMemberReference(final boolean isUniqueInvocation, final Object child_q) {
    this(null, isUniqueInvocation, child_q);
  }

  public PclassMemberReference(final Object child_q) {
    this(null, child_q);
  }

  /**
   * Forces the child with Util.demand and caches the result in child_q, so the thunk runs at most
   * once through this path; a non-DecoratedNode value fails the cast.
   */
  public final common.DecoratedNode getChild_q() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * null means no annotation change and returns this node. An empty array yields a non-unique copy
   * with the same origin and child. The node itself must not be unique.
   */
  public final PclassMemberReference updateAnnos(java.lang.Object [] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;

    return new PclassMemberReference(origin, child_q);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "q";
      default: return null;
    }
  }

  /**
   * Index 0 reports true and all other indices report false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Forces the child; getChildLazy below returns whatever is stored, evaluated or not.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_q();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_q;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Does not build a new node. It casts the context's forward parent to DecoratedNode and returns
   * that node's undecorated form.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return ((common.DecoratedNode) context.getForwardParent()).undecorate();
  }

  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // It should be impossible for us to get here, since hasForward returned false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:classMemberReference erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:classMemberReference";
  }

  /**
   * Builds new origin info naming this node and, when redex is non-null, the redex too, with notes
   * in both slots. Uniqueness and the child value are kept.
   */
  public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.definition.core.PclassMemberReference(oi, isUnique, child_q);
  }

  /**
   * Same child and uniqueness; only the origin is replaced.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PclassMemberReference(oi, isUnique, child_q);
  }

  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Must run before any instance is evaluated, or these table entries stay null. The freeVars and
   * errors collections are created only when absent, so pieces from other productions sharing
   * those slots are kept.
   */
  static void initProductionAttributeDefinitions() {
    // Unparses exactly as q does.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 241, 2, 241, 26, 8308, 8332);
      }
    };

    if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds a tree set, ordered by the String Ord instance, from a one-element list holding
        // q's name as a lazy value. A reference to member x contributes the set {x}.
        return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 242, 2, 242, 40, 8335, 8373);
      }
    });

    // Reads q's lookupValue, then its typeScheme, passing each through attrAccessCopy with an
    // origin context naming this node; both typerep and classContext read this local.
    localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 245, 2, 245, 61, 8397, 8456);
      }
    };

    // Reads typerep off the decorated typeScheme local, not off q directly.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 246, 2, 246, 35, 8459, 8492);
      }
    };

    // Depends on typeScheme and on finalSubst; finalSubst is passed lazily, so it is only demanded
    // when the substitution is carried out.
    localAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The class context is the first context of the member's type scheme (its class head),
        // with finalSubst applied, so once the type is known it names the instance to use.
        return silver.compiler.definition.type.PperformContextSubstitution.invoke(new common.OriginContext(context.getNode(), null), ((common.ConsCell) context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)).headLazy(), context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 262, 2, 262, 74, 9001, 9073);
      }
    };

    // The class context is resolved in this expression's environment; a missing instance is
    // reported at the referenced name.
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
    // frame, config, grammarName and compiledGrammars on the context are copied from this
    // expression's own inherited values of the same names.
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
    // Uses the location of q's name, not of the whole expression, as the context's location.
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextLoc__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName);
    // Text naming the use site in context diagnostics; for a member named show it is "the use of
    // show".
    localInheritedAttributes[Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextSource__ON__silver_compiler_definition_type_Context] = (final common.DecoratedNode context) -> new common.StringCatter("the use of " + context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));

    // A member used at a type with no instance of its class is an error.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      // Created on first use so all pieces share one collection.
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Returns classContext's contextErrors. Demanding this piece forces classContext, and
        // through it typeScheme and finalSubst.
        return context.localDecorated(Init.silver_compiler_definition_core_classContext__ON__silver_compiler_definition_core_classMemberReference).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_contextErrors__ON__silver_compiler_definition_type_Context);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 270, 2, 270, 48, 9280, 9326);
      }
    });
  }

  /**
   * Rebuilds this production from reflected ASTs; its only shared instance is prodleton.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PclassMemberReference> {
    public Prodleton() {
      super();
    }

    /**
     * Checks, in order, that resultType unifies with Expr, that there is exactly one child AST and
     * that there are no annotations. Each mismatch throws SilverError with a message naming what
     * was expected and what was found.
     */
    public PclassMemberReference reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");

      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:classMemberReference AST.");
      }

      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:classMemberReference expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:classMemberReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object child_q=null;
      try {
        // q is reified as a Decorated QName. A SilverException is wrapped with the production
        // name, child q, count 1 and index 0, so the trace shows which child failed.
        child_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:classMemberReference", "q", 1, 0, e);
      }

      // Origin marks the node as built by reification of origAST under rules; the node is
      // non-unique.
      return new PclassMemberReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_q);
    }

    @SuppressWarnings("unchecked")
    public PclassMemberReference constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object child_q = children[counter];
      counter++;

      counter = 0;
      return new PclassMemberReference(child_q);
    }

    public String getName() {
      return "silver:compiler:definition:core:classMemberReference";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    /**
     * Signature string: one Decorated QName child producing an Expr.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns occurs_inh as seen through PclassMemberReference; it is not declared in this class.
     */
    public String[] getOccursInh() {
      return PclassMemberReference.occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Gives the same singleton for every instance.
   */
  public common.RTTIManager.Prodleton<PclassMemberReference> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PclassMemberReference> prodleton = new Prodleton();
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public Factory() {
      super();
    }

    @SuppressWarnings("unchecked")
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.core.PclassMemberReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }

    public final common.AppTypeRep getType() {
      // Function type of one unnamed parameter, Decorated QName, to Expr, matching getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:classMemberReference";
    }
  }
}
