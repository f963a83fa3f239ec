/*
 * Builds an Expr node that reads an annotation through the attribute-name occurrence q on
 * expression e. It does not forward. unparse is e's unparse, a dot and q's unparse, joined with
 * the String semigroup append, and typerep is copied from q's typerep. Undecorating returns the
 * undecorated form of the tree that forwarded to this node, so the node relies on having a forward
 * parent. The attribute tables are static and shared across instances and are filled by
 * initProductionAttributeDefinitions. Prodleton rebuilds nodes from ASTs and Factory builds them
 * at runtime.
 */
package silver.compiler.definition.core;

import common.Node;
import common.NodeFactory;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;

/**
 * Tree node for an expression that reads an annotation of a tree, decorated or not; both children
 * arrive decorated, so this production never decorates them itself.
 */
public final class PannoAccessHandler extends NExpr {
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final String[] childNames = {"e", "q"};
  /**
   * Neither child has a type name recorded, because both are taken as already decorated values.
   */
  public static final String[] childTypes = { null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Both children get an inherited-attribute array, sized from the inherited counts of Expr and
   * QNameAttrOccur respectively.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child definitions
  private Object child_e;
  /**
   * Like child_e, this holds either a lazy value or the decorated node it produced; the getter
   * replaces the former with the latter.
   */
  private Object child_q;

  /**
   * The shorter constructors default the origin to null and the unique flag to false.
   */
  public PannoAccessHandler(final NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_q) {
    super(origin, isUnique);
    this.child_e = c_e;
    this.child_q = c_q;
  }
  public PannoAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
    this(origin, false, c_e, c_q);
  }
  public PannoAccessHandler(final boolean isUnique, final Object c_e, final Object c_q) {
    this(null, isUnique, c_e, c_q);
  }
  public PannoAccessHandler(final Object c_e, final Object c_q) {
    this(null, c_e, c_q);
  }

  /**
   * Forces e and stores the DecoratedNode back so later calls skip evaluation; the cast throws
   * ClassCastException if the child is not a DecoratedNode.
   */
  public final common.DecoratedNode getChild_e()  {
    final common.DecoratedNode result = (common.DecoratedNode)(common.Util.demand(child_e));
    child_e = result;
    return result;
  }
  public final common.DecoratedNode getChild_q()  {
    final common.DecoratedNode result = (common.DecoratedNode)(common.Util.demand(child_q));
    child_q = result;
    return result;
  }

  @Override
  public final PannoAccessHandler updateAnnos(final Object[] annos) {
    // Must not be called on a unique node. A null array leaves this node as it is. A non-null
    // array must be empty and yields a copy that is not unique.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PannoAccessHandler(origin, child_e, child_q);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_e: return "e";
    case i_q: return "q";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_e: return true;
    case i_q: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_e: return getChild_e();
    case i_q: return getChild_q();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_e: return child_e;
    case i_q: return child_q;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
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
  public Node evalUndecorate(common.DecoratedNode context) {
    // This node is not rebuilt from its children. Instead, the undecorated form of the node that
    // forwarded here stands in for it.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // There is no forward, so evalForward is not expected to be called and throws an internal
    // error if it is.
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:annoAccessHandler erroneously claimed to forward");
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
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:annoAccessHandler";
  }

  @Override
  public NExpr duplicate(final Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both decorated children are shared with the original node, not copied; only the origin
    // changes, recording the redex when one is given.
    return new PannoAccessHandler(oi, isUnique, this.child_e, this.child_q);
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo newOriginInfo) {
    // Keeps the unique flag and both children and swaps only the origin.
    return new PannoAccessHandler(newOriginInfo, isUnique, this.child_e, this.child_q);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  public static final common.RTTIManager.Prodleton<PannoAccessHandler> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PannoAccessHandler> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PannoAccessHandler> {
    @Override
    public PannoAccessHandler reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The result type must unify with Expr, and the AST must have exactly two children and no
      // annotations, before either child is reified.
      assert annotationNames.length == annotationASTs.length;
      {final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
         if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoAccessHandler AST.");};
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoAccessHandler expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      Object c_q;
      try {
        // Both children are reified as decorated types, so the AST must describe decorated trees.
        // A failure is rewrapped with the child name and its index out of two.
        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
        c_q = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoAccessHandler", "e", 2, 0, e);
      }
      try {
        c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoAccessHandler", "q", 2, 1, e);
      }
      // The origin points at the source AST with the reification origin kind and the rules used.
      return new PannoAccessHandler(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
    }
    @Override
    public PannoAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      // Takes e and q from the first two slots and builds with no origin and the unique flag
      // false.
      int counter = 0;
      final Object c_e = children[counter]; counter++;
      final Object c_q = children[counter]; counter++;
      counter = 0;
      return new PannoAccessHandler(c_e, c_q);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:annoAccessHandler";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
    }
    @Override
    public int getChildCount() {
      return 2;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Runtime construction marks the node unique and takes its origin from the caller's context.
      // children[0] must be the decorated e and children[1] the decorated q.
      return new PannoAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Example: the 2-ary FunctionTypeRep is applied to Decorated Expr, then Decorated
      // QNameAttrOccur, and then to Expr as the result. This matches the handler type that
      // PaccessBouncer's target is reified against.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:annoAccessHandler";
    }
  }

  /**
   * Fills the shared static tables for all instances; until this runs, the unparse and typerep
   * slots hold null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Appends e's unparse to a thunk that appends a dot and q's unparse. Both unparse reads
        // are lazy and the inner append sits in a thunk, so this equation forces nothing itself.
        // Example: if e unparses to t and q to a, the result is t.a.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
        new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
        ,
        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("."), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);}
        })}, null);}
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(700), Integer.valueOf(2), Integer.valueOf(700), Integer.valueOf(46), Integer.valueOf(24180), Integer.valueOf(24224));}};
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The type comes only from q's typerep, passed through attrAccessCopy with a context
        // rooted at this node; e's type plays no part here.
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));}
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(702), Integer.valueOf(2), Integer.valueOf(702), Integer.valueOf(26), Integer.valueOf(24228), Integer.valueOf(24252));}};
  }
}
