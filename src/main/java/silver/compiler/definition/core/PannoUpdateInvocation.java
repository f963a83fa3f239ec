/*
 * Represents one node of the Silver `annoUpdateInvocation` expression production. It holds three
 * decorated children: a callee expression `e`, positional arguments `es` and annotation arguments
 * `anns`. Each child is kept as a possibly unevaluated object until a getter demands it and caches
 * the result. All instances share static attribute tables, which
 * `initProductionAttributeDefinitions` fills with two synthesized equations: an unparse string
 * built from the children and a `typerep` copied from `e`. The node never forwards. New instances
 * come from the constructors, from `Prodleton.reify` (checked against an AST) or from
 * `Factory.invoke`.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The attribute tables below are static, so every instance shares them. Per-node state is only the
 * three child fields and the origin data passed to the superclass.
 */
public final class PannoUpdateInvocation extends NExpr {
  /**
   * These indices match the `index` cases in `getChild`, `getChildLazy` and `getNameOfChild`, and
   * the order of `childNames`.
   */
  public static final int i_e = 0;
  public static final int i_es = 1;
  public static final int i_anns = 2;
  public static final String[] childNames = new String[]{"e", "es", "anns"};
  public static final String[] childTypes = new String[]{null, null, null};
  /**
   * This count sizes every per-local table below, so all of them share the same valid key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoUpdateInvocation;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Entries stay null until `initProductionAttributeDefinitions` runs. Only the unparse and
   * `typerep` slots are assigned there; any other index returns null from `getSynthesized`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child. Each row is sized in the static block to the inherited-attribute
   * count of that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value is -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars  = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller supplied, possibly a thunk. The first getter
   * call replaces it with the demanded `DecoratedNode`.
   */
  private Object child_e;
  private Object child_es;
  private Object child_anns;

  static {
    // The row sizes follow the child types: an `Expr` for `e`, `AppExprs` for `es` and
    // `AnnoAppExprs` for `anns`.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * The full constructor, which the three shorter ones below delegate to.
   */
  public PannoUpdateInvocation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
    this.child_es = c_es;
    this.child_anns = c_anns;
  }

  /**
   * Delegates with `isUniqueInvocation` set to false.
   */
  public PannoUpdateInvocation(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
    this(origin, false, c_e, c_es, c_anns);
  }

  /**
   * Delegates with a null origin.
   */
  public PannoUpdateInvocation(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    this(null, isUniqueInvocation, c_e, c_es, c_anns);
  }

  /**
   * Delegates with a null origin and non-unique invocation.
   */
  public PannoUpdateInvocation(final Object c_e, final Object c_es, final Object c_anns) {
    this(null, c_e, c_es, c_anns);
  }

  /**
   * The demanded value is written back into `child_e`, so later calls and `getChildLazy` see the
   * decorated node rather than the original lazy value.
   */
  public final DecoratedNode getChild_e() {
    DecoratedNode result = (DecoratedNode)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  public final DecoratedNode getChild_es() {
    DecoratedNode result = (DecoratedNode)Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }

  public final DecoratedNode getChild_anns() {
    DecoratedNode result = (DecoratedNode)Util.demand(this.child_anns);
    this.child_anns = result;
    return result;
  }

  @Override
  public final PannoUpdateInvocation updateAnnos(Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PannoUpdateInvocation(this.origin, this.child_e, this.child_es, this.child_anns);
    }
  }

  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case 0:
        return "e";
      case 1:
        return "es";
      case 2:
        return "anns";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    // All three children are decorated, so every valid index returns true.
    switch(index) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(int index) {
    // Unlike `getChildLazy`, this forces the child through its getter and caches it. An
    // out-of-range index gives null.
    switch(index) {
      case 0:
        return this.getChild_e();
      case 1:
        return this.getChild_es();
      case 2:
        return this.getChild_anns();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    // This returns the raw field without forcing it, so the result may be a thunk or an already
    // decorated node, depending on earlier `getChild` calls.
    switch(index) {
      case 0:
        return this.child_e;
      case 1:
        return this.child_es;
      case 2:
        return this.child_anns;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // There is no bounds check; `index` must be a valid synthesized-attribute index for `Expr`.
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
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // This returns false, so the runtime evaluates this production's own equations instead of
    // calling `evalForward`.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Never reached, since this production does not forward.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:annoUpdateInvocation erroneously claimed to forward");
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
    return "silver:compiler:definition:core:annoUpdateInvocation";
  }

    @Override
    public NExpr duplicate(final Node redex, final ConsCell notes) {
        NOriginInfo oi = redex != null ?
                new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
                new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
        return new PannoUpdateInvocation(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
    }

    @Override
    public NExpr updateOriginInfo(final NOriginInfo oi) {
        return new PannoUpdateInvocation(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
    }

  @Override
  public final TypeRep getType() {
    // This is the fixed result type of the production, matching the result type checked in
    // `reify`.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * This must run before any attribute of this production is demanded. Until then the two slots it
   * fills are null in `synthesizedAttributes`.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is a right-nested chain of string appends: `e` unparse, "(", `es` unparse, ",",
    // `anns` unparse, ")". Each right operand is a thunk, so inner parts are computed only when
    // needed. For example, with "f", "x" and "y=1" this gives "f(x,y=1)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null), new Object[] {new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null), new Object[] {new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")")}, null);}})}, null);}})}, null);}})}, null);}})}, null);
            }
            
            

        @Override
            public final NLocation getSourceLocation() {
                return new Ploc(
new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
                            Integer.valueOf(466), Integer.valueOf(2),
                            Integer.valueOf(466), Integer.valueOf(77),
                            Integer.valueOf(16745), Integer.valueOf(16820));
            }
        
      
};
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The expression's type is child `e`'s `typerep`, copied as an attribute access under a
      // fresh origin context for this node.
      return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
            }
            
            

        @Override
            public final NLocation getSourceLocation() {
                return new Ploc(
new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
                            Integer.valueOf(468), Integer.valueOf(2),
                            Integer.valueOf(468), Integer.valueOf(26),
                            Integer.valueOf(16824), Integer.valueOf(16848));
            }
        
      
};

  }
  
  
  

  public static final class Prodleton extends RTTIManager.Prodleton<PannoUpdateInvocation> {
    

    @Override
    public PannoUpdateInvocation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep t1 = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification can bind type variables in `resultType`, so the check itself narrows a generic
      // request to `Expr`.
      if(!TypeRep.unify(resultType, t1)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + t1.toString() + " production silver:compiler:definition:core:annoUpdateInvocation AST.");
      }
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoUpdateInvocation expected 3 child(ren), but got " + childASTs.length + ".");
      }

        // With an empty expected list, any supplied annotation name makes the comparison fail.
        String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoUpdateInvocation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch(common.exceptions.SilverException se) {
        // The error is rethrown with the production name, child name, child count and index 0, so
        // a nested failure shows where in the tree it arose.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdateInvocation", "e", 3, 0, se);
      }

      Object c_es = null;
      try {
        c_es = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdateInvocation", "es", 3, 1, se);
      }

      Object c_anns = null;
      try {
        c_anns = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdateInvocation", "anns", 3, 2, se);
      }

      
      // The origin is marked as coming from reification and keeps both the source AST and `rules`.
      return new PannoUpdateInvocation(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
    }

    @Override
    public PannoUpdateInvocation constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
        counter += 1;
      final Object c_es = children[counter];
        counter += 1;
      final Object c_anns = children[counter];
        counter += 1;
      counter = 0;
      
      return new PannoUpdateInvocation(c_e, c_es, c_anns);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:annoUpdateInvocation";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // This mirrors the `Factory` type: three decorated arguments with empty inherited sets,
      // returning `Expr`.
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      // This matches the empty expected-annotation list in `reify` and the assertions in
      // `updateAnnos`.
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

  @Override
  public RTTIManager.Prodleton<PannoUpdateInvocation> getProdleton() {
    return prodleton;
  }

  /**
   * One shared instance, returned by every node's `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PannoUpdateInvocation> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Runtime invocation always marks the node unique and takes its origin from the calling
      // context. Only `children[0]` to `children[2]` are read.
      return new PannoUpdateInvocation(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
        // The type is curried: a three-argument function type applied in turn to decorated `Expr`,
        // `AppExprs` and `AnnoAppExprs`, then to the `Expr` result.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    };

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:annoUpdateInvocation";
    }
  }

  /**
   * A shared factory used to invoke this production as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
