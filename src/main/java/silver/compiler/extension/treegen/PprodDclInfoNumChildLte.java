/*
 * Decides whether the type of one ValueDclInfo declaration has an arity no greater than another's,
 * returning a Boolean. The static invoke wraps its two lazily supplied arguments in a new node of
 * this class and decorates it. It then reads each child's typeScheme, decorates that PolyType to
 * get its typerep, and passes each typerep as a thunk to PnonterminalArity before comparing the
 * two integers. The node-protocol overrides expose the children at indices 0 and 1 and the
 * local-attribute tables, which are static and so shared by every instance, and Factory lets the
 * function be called with a generic children array.
 */
package silver.compiler.extension.treegen;

public final class PprodDclInfoNumChildLte extends common.FunctionNode {
  public static final int i_l = 0;
  public static final int i_r = 1;
  /**
   * Sizes every local-attribute table below, so all of them stay in step with the count held in
   * Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildLte;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, indexed by i_l and i_r; the static block allocates each row with one slot
   * per inherited attribute of ValueDclInfo.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the raw argument until getChild_l runs, and from then on the demanded value that
   * replaced it.
   */
  private Object childL;
  private Object childR;
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
  }
  public PprodDclInfoNumChildLte(final Object cL, final Object cR) {
    super();
    this.childL = cL;
    this.childR = cR;
  }
  public final silver.compiler.definition.env.NValueDclInfo getChild_l() {
    final Object localVal = common.Util.demand(this.childL);
    // Writing the demanded value back means later calls, and getChildLazy, see the result rather
    // than the original argument.
    this.childL = localVal;
    return (silver.compiler.definition.env.NValueDclInfo)localVal;
  }
  public final silver.compiler.definition.env.NValueDclInfo getChild_r() {
    final Object localVal = common.Util.demand(this.childR);
    this.childR = localVal;
    return (silver.compiler.definition.env.NValueDclInfo)localVal;
  }
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "l";
    case 1:
      return "r";
    
    
    default:
      // Any index other than 0 or 1 gets null rather than an exception.
      return null;
    }
  }
  
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    case 1:
      return true;
    
    
    default:
      return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_l();
    case 1:
      return this.getChild_r();
    
    
    default:
      return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childL;
    case 1:
      return this.childR;
    
    
    default:
      return null;
    }
  }
  
  @Override
  public final common.Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index, including 0 and 1, yields null.
    switch (index) {
    
    
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    // These are direct lookups into static arrays, so a key outside 0 to num_local_attrs minus 1
    // throws ArrayIndexOutOfBoundsException.
    return PprodDclInfoNumChildLte.localInheritedAttributes[key];
  }
  
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PprodDclInfoNumChildLte.childInheritedAttributes[key];
  }
  
  @Override
  public final boolean isLocalDecorable(final int key) {
    return PprodDclInfoNumChildLte.localDecorable[key];
  }
  @Override
  public final common.Lazy getLocal(final int key) {
    return PprodDclInfoNumChildLte.localAttributes[key];
  }
  
  @Override
  public final common.Lazy getLocalDecSite(final int key) {
    return PprodDclInfoNumChildLte.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PprodDclInfoNumChildLte.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PprodDclInfoNumChildLte.occurs_local[index];
  }
  @Override
  public final String getName() {
    return "silver:compiler:extension:treegen:prodDclInfoNumChildLte";
  }
  public static Boolean invoke(final common.OriginContext originCtx, final Object c_l, final Object c_r) {
    try {
      // The decorated node is the context that both thunks read children from, and the parent
      // given when each PolyType is decorated.
      final common.DecoratedNode context = new PprodDclInfoNumChildLte(c_l, c_r).decorate(originCtx);
      // Compares the arities of the types of the two declarations
      return PnonterminalArity.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Child 0's typeScheme is cast to PolyType, decorated under context with no inherited
          // attributes and no decoration site, and its typerep is then synthesized and cast to
          // Type.
          return originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NPolyType)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
        }})).intValue() <= PnonterminalArity.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        // Java evaluates the left operand of <= first, so the left arity is computed before the
        // right; arities 2 and 3 give true, 3 and 2 give false, and equal arities give true.
        public final Object eval() {
          return originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NPolyType)context.childDecorated(1).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
        }})).intValue();
    } catch (final Throwable t) {
        // Anything thrown while invoke runs, including from either arity call, is rethrown wrapped
        // with the function's qualified name.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:prodDclInfoNumChildLte", t);
    }
  }
  public static final common.NodeFactory<Boolean> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() { super(); }
    @Override
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // annotations is ignored, and children must hold at least two entries, in l, r order.
      return PprodDclInfoNumChildLte.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a two-argument function from two ValueDclInfo values to Boolean, built as nested
      // applications of the function constructor.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(2, new String[]{}),
            new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")
          ),
          new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")
        ),
        new common.BaseTypeRep("Boolean")
      );
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:treegen:prodDclInfoNumChildLte";
    }
  }
}
