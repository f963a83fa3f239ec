/*
 * Represents a function-call expression node with three decorated children: the called expression
 * `e`, the positional arguments `es` and the annotation arguments `anns`. Children are held as
 * unevaluated values and forced on first access, after which the forced node replaces the stored
 * value. Attribute equations live in static tables shared by every instance, filled by
 * `initProductionAttributeDefinitions`. That method computes the unparse string by joining the
 * children's unparses, and the expression type as the output type of the called expression's type
 * after substitution. The node never forwards. `Prodleton` rebuilds nodes from ASTs with type,
 * arity and annotation checks, and `Factory` builds them when the production is called as a
 * function value.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node class for one call expression; all per-production tables below are static, so every
 * instance reads and writes the same equation arrays.
 */
public final class PfunctionInvocation extends NExpr  {

  /* Child name indicies  */
  public static final int i_e = 0;
  /**
   * Indices agree with the order in `childNames`, `getNameOfChild`, `getChild` and the `children`
   * arrays used by the `Prodleton` and `Factory` classes.
   */
  public static final int i_es = 1;
  public static final int i_anns = 2;
  /**
   * Entry order must match the `i_` index constants above.
   */
  public static final String[] childNames = {
    "e",
    "es",
    "anns"
  };
  /* Child type names */
  public static final String[] childTypes = {
    null, null, null
  };

  /** The number of local attributes on silver:compiler:definition:core:functionInvocation. */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionInvocation;

  /** The names/dcls of local attributes on silver:compiler:definition:core:functionInvocation.  */
  public static final String[] occurs_local = new String[num_local_attrs];

  /** The storage for synthesized attribute values on silver:compiler:definition:core:functionInvocation. */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /** The storage for inherited attribute values on silver:compiler:definition:core:functionInvocation's children. */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Child 0 is itself an `Expr`, so it is sized with this nonterminal's own inherited-attribute
    // count.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
      
    // Sized by the argument-list nonterminal's count, not by `Expr`'s.
    childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
      
    // Sized by the annotation-argument nonterminal's count.
    childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
      
  }

  /** Storage for whether or not a local is decorable(/has correct dcls) */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /** Storage for local attributes on silver:compiler:definition:core:functionInvocation. */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /** Storage for site decorations of a local (in .sv). */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /** The storage for inherited attribute values on silver:compiler:definition:core:functionInvocation's local attributes. */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  
  

  /** The storage for forward's inherited attributes. */
  public static final Lazy[] forwardInheritedAttributes =  new Lazy[num_inh_attrs];
  

  
  /** Storage for whether or not the value of a local is the forward. */
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  
  /** Storage for whether or not any children have the context's type variables */
    public static final int childInhContextTypeVars[] = new int[] {-1,-1,-1};
  /** Storage for whether or not any local has the context's type variables */
    public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Holds either an unforced value or, after the first `getChild_e` call, the forced
   * `DecoratedNode` itself.
   */
  private Object child_e;
  private Object child_es;
  private Object child_anns;

  /** Construct a new silver:compiler:definition:core:functionInvocation node. */
  public PfunctionInvocation(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e, Object c_es, Object c_anns) {
    // `isUniqueInvocation` is passed to the superclass and later read back as `isUnique` by
    // `duplicate`, `updateOriginInfo` and `updateAnnos`.
    super(origin, isUniqueInvocation);

    this.child_e = c_e;
    this.child_es = c_es;
    this.child_anns = c_anns;
  }

  /**
   * Shorthand constructor that defaults to a non-unique node.
   */
  public PfunctionInvocation(final NOriginInfo origin, Object c_e, Object c_es, Object c_anns) {
    this(origin, false, c_e, c_es, c_anns);
  }

  /**
   * Shorthand constructor that leaves the origin info null.
   */
  public PfunctionInvocation(final boolean isUniqueInvocation, Object c_e, Object c_es, Object c_anns) {
    this(null, isUniqueInvocation, c_e, c_es, c_anns);
  }

  /**
   * Shorthand constructor with a null origin and a non-unique node.
   */
  public PfunctionInvocation(Object c_e, Object c_es, Object c_anns) {
    this(null, c_e, c_es, c_anns);
  }


  /**
   * `Util.demand` forces the stored value, and writing it back caches it, so later calls return
   * the same node without forcing again.
   */
  public final DecoratedNode getChild_e() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final DecoratedNode getChild_es() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_es);
    child_es = result;
    return result;
  }

  public final DecoratedNode getChild_anns() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
    child_anns = result;
    return result;
  }


  /**
   * The production has no annotations, so only a null array or an empty array is accepted. A
   * non-empty array trips the assertion when assertions are enabled. Calling this on a unique node
   * is also asserted against.
   */
  public final PfunctionInvocation updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if(annos == null) {
      return this; // I guess we have nothing to do.
    } else {
      assert(annos.length == 0);
      // The copy keeps origin and children but uses the constructor that defaults
      // `isUniqueInvocation` to false.
      return new PfunctionInvocation(this.origin, child_e, child_es, child_anns);
    }
  }

  /**
   * Any index outside 0 to 2 yields null rather than an exception.
   */
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "e";
      case 1: return "es";
      case 2: return "anns";
      default: return null;
    }
  }

  /**
   * All three children are decorated nonterminals, so each valid index reports true.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Forces the child and caches it. `getChildLazy` instead returns whatever is currently stored,
   * which may still be unforced.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_e();
      case 1: return getChild_es();
      case 2: return getChild_anns();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
      switch(i) {
      case 0: return child_e;
      case 1: return child_es;
      case 2: return child_anns;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }
  

  /**
   * These accessors index the shared static tables directly. An out-of-range index throws
   * `ArrayIndexOutOfBoundsException`, and a slot never assigned returns null.
   */
  public Lazy getSynthesized(final int i) {
     return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
     return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
     return childInheritedAttributes[i];
  }

  
  

  /**
   * Undecorating goes through the context's forward parent instead of rebuilding this node from
   * its children.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Because this returns false, `evalForward` should be unreachable, and it throws if it is
   * reached.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Production silver:compiler:definition:core:functionInvocation erroneously claimed to forward");
    
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:core:functionInvocation";
  }

  /**
   * With a redex, the new origin records both this node and the redex along with the notes;
   * without one, it records only this node. The `isUnique` flag and the child references are
   * shared with the copy.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PfunctionInvocation(oi, isUnique, child_e, child_es, child_anns);
  }

  /**
   * Builds a new node with the given origin, keeping the `isUnique` flag and the same child
   * references.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PfunctionInvocation(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
  }
  
  /**
   * Every instance has the plain `Expr` type, because the production takes no type parameters.
   */
  public final TypeRep getType(){
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  

  
    /* Attribute equations for silver:compiler:definition:core:functionInvocation */
    
    static void initProductionAttributeDefinitions() {
    
    
    


  
  // Unparse is `e` ++ "(" ++ `es` ++ "," ++ `anns` ++ ")", built right-nested. Each tail is a
  // `Thunk`, so it is evaluated only when `append` demands it. For example, if `e` unparses to
  // "f", `es` to "x, y" and `anns` to "", the result is "f(x, y,)".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (Object)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(Object)context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),(Object)new Thunk<Object>(new Thunk.Evaluable<Object> () {
	  public final Object eval() {
	  return (Object)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(Object)(Object)new StringCatter("("),(Object)new Thunk<Object>(new Thunk.Evaluable<Object> () {
		public final Object eval() {
		return (Object)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(Object)context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs),(Object)new Thunk<Object>(new Thunk.Evaluable<Object> () {
			public final Object eval() {
			return (Object)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(Object)(Object)new StringCatter(","),(Object)new Thunk<Object>(new Thunk.Evaluable<Object> () {
				public final Object eval() {
				return (Object)(new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)(Object)context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs),(Object)(Object)(Object)new StringCatter(")")}, null);
		}} )}, null);
	}} )}, null);
	}} )}, null);
	}} )}, null);
}
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)(Object)384, (Integer)(Object)2, (Integer)(Object)384, (Integer)(Object)77, (Integer)(Object)13628, (Integer)(Object)13703); }
};
    // The local `ety` is the type of child `e` with that child's `upSubst` applied, so type
    // variables solved while checking `e` are replaced before the output type is read.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_386_8_ety__ON__silver_compiler_definition_core_functionInvocation] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (Object)PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)(Object)386, (Integer)(Object)2, (Integer)(Object)386, (Integer)(Object)64, (Integer)(Object)13707, (Integer)(Object)13769); }
};
    // The expression's type is the `outputType` synthesized on the decorated `ety` local.
    // `attrAccessCopy` is applied to the value read from the local.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (Object)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_386_8_ety__ON__silver_compiler_definition_core_functionInvocation).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
}
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (Integer)(Object)388, (Integer)(Object)2, (Integer)(Object)388, (Integer)(Object)31, (Integer)(Object)13773, (Integer)(Object)13802); }
};
  }

  // Define the prodleton
  public static final RTTIManager.Prodleton<PfunctionInvocation> prodleton = new Prodleton();

  /**
   * Runtime-type metadata for this production, used by reflection to rebuild, construct and
   * describe nodes.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctionInvocation> {
    // Rebuild a node from its AST
    public final PfunctionInvocation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Precondition: names and annotation ASTs are parallel arrays of equal length.
      assert(annotationNames.length == annotationASTs.length);
      // Check the return type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Fails when the requested result type cannot unify with `Expr`. A type variable as
      // `resultType` can unify with it.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionInvocation AST.");
      }
      // Check that we have the correct number of children ASTs
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:functionInvocation expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // Check that we have the correct annotation names
      final String[] expectedAnnotationNames = new String[]{};
      // Since no annotations are expected, any non-empty `annotationNames` array is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:functionInvocation expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      }
      // Recurse in, reify our children.
      // Reify child
      Object c_e;
      // Each child is rebuilt as a decorated type matching its declared parameter. A failure is
      // rewrapped with the child's name, the child count and the child's index, so the error trace
      // points at the failing child.
      try {
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "e", 3, 0, e);
      }
      // Reify child
      Object c_es;
      try {
        c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "es", 3, 1, e);
      }
      // Reify child
      Object c_anns;
      try {
        c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "anns", 3, 2, e);
      }

      // Create the node.
      return new PfunctionInvocation(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_e, c_es, c_anns
      );
    }
    /**
     * Reads exactly three children in index order and ignores `annos`. The node gets a null origin
     * and is not unique, unlike nodes built by `Factory`.
     */
    public final PfunctionInvocation constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e = children[counter];
      counter++;
      Object c_es = children[counter];
      counter++;
      Object c_anns = children[counter];
      counter++;
      counter = 0;
      return new PfunctionInvocation(c_e, c_es, c_anns);
    }
    public final String getName() {
      return "silver:compiler:definition:core:functionInvocation";
    }
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * The signature string lists the three parameters in child order, each as a decorated type
     * with an empty attribute set.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})"; }
    /**
     * These counts agree with `getNumberOfChildren` and with the empty annotation list that
     * `reify` checks.
     */
    public final int getChildCount() { return 3; }
    public final int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PfunctionInvocation.occurs_inh; }
    public String[] getChildNames() {
      return PfunctionInvocation.childNames;
    }
    public String[] getChildTypes() {
      return PfunctionInvocation.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PfunctionInvocation.childInheritedAttributes;
    }
  }
  /**
   * Returns the shared static `prodleton`; every instance yields the same object.
   */
  public RTTIManager.Prodleton<PfunctionInvocation> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory used when the production is applied as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike `constructDirect`, this takes its origin from `originCtx` and marks the node as a
      // unique invocation.
      return new PfunctionInvocation(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }
    
    /**
     * The type is curried: a three-argument function type applied in turn to decorated `Expr`,
     * decorated `AppExprs` and decorated `AnnoAppExprs`, then to the `Expr` result.
     */
    public final AppTypeRep getType() {
      // Function: 3 children, no annotations, returns Expr

      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[0]),
              new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),
            new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))),
          new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
    }
    /**
     * Uses the production's full name, the same string that `getName` returns.
     */
    public final String toString() {
      return "silver:compiler:definition:core:functionInvocation";
    }
  }
}
