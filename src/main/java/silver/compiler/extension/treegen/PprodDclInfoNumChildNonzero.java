/*
 * Tests whether the type of a single ValueDclInfo declaration has a positive arity, returning a
 * Boolean. invoke builds and decorates a node holding its one argument, reads that child's
 * typeScheme, decorates the PolyType to obtain its typerep, and passes it lazily to
 * PnonterminalArity. The remaining overrides describe the single child at index 0 and the static
 * local-attribute tables shared by all instances. Factory adapts the call to a children array.
 */
package silver.compiler.extension.treegen;

public final class PprodDclInfoNumChildNonzero extends common.FunctionNode {
  public static final int i_v = 0;
  /**
   * Length of every local table below, taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_prodDclInfoNumChildNonzero;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * A single row for child i_v, which the static block fills with one slot per ValueDclInfo
   * inherited attribute.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as the argument passed in and is replaced by its demanded value on the first getChild_v
   * call.
   */
  private Object childV;
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
  }
  public PprodDclInfoNumChildNonzero(final Object cV) {
    super();
    this.childV = cV;
  }
  public final silver.compiler.definition.env.NValueDclInfo getChild_v() {
    final Object localVal = common.Util.demand(this.childV);
    // Caching the forced value means the demand runs once per node, and getChildLazy afterwards
    // returns the forced value too.
    this.childV = localVal;
    return (silver.compiler.definition.env.NValueDclInfo)localVal;
  }
  @Override
  public final String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "v";
    
    
    // Any index but 0 yields null.
    default:
      return null;
    }
  }
  
  @Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return true;
    
    
    default:
      return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_v();
    
    
    default:
      return null;
    }
  }
  
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childV;
    
    
    default:
      return null;
    }
  }
  
  @Override
  public final common.Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so no index has a decoration site.
    switch (index) {
    
    
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    // These are direct static array lookups: a key outside the table size throws
    // ArrayIndexOutOfBoundsException, and when there are zero local attributes every key does.
    return PprodDclInfoNumChildNonzero.localInheritedAttributes[key];
  }
  
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PprodDclInfoNumChildNonzero.childInheritedAttributes[key];
  }
  
  @Override
  public final boolean isLocalDecorable(final int key) {
    return PprodDclInfoNumChildNonzero.localDecorable[key];
  }
  @Override
  public final common.Lazy getLocal(final int key) {
    return PprodDclInfoNumChildNonzero.localAttributes[key];
  }
  
  @Override
  public final common.Lazy getLocalDecSite(final int key) {
    return PprodDclInfoNumChildNonzero.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PprodDclInfoNumChildNonzero.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PprodDclInfoNumChildNonzero.occurs_local[index];
  }
  @Override
  public final String getName() {
    return "silver:compiler:extension:treegen:prodDclInfoNumChildNonzero";
  }
  public static Boolean invoke(final common.OriginContext originCtx, final Object c_v) {
    try {
      // context supplies the decorated child, and it is also the parent used when the PolyType is
      // decorated inside the thunk.
      final common.DecoratedNode context = new PprodDclInfoNumChildNonzero(c_v).decorate(originCtx);
      // True when the arity of the declaration's type is positive
      return PnonterminalArity.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        // The comparison is strict, so an arity of 0 gives false and an arity of 1 gives true.
        public final Object eval() {
          // This reads typeScheme from child 0, decorates the PolyType with no inherited
          // attributes or decoration site, and takes its typerep.
          return originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NPolyType)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
        }})).intValue() > 0;
    } catch (final Throwable t) {
        // Failures raised while invoke runs are rethrown wrapped with the function's qualified
        // name.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:prodDclInfoNumChildNonzero", t);
    }
  }
  public static final common.NodeFactory<Boolean> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() { super(); }
    @Override
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read, and annotations are ignored.
      return PprodDclInfoNumChildNonzero.invoke(originCtx, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type is a one-argument function from ValueDclInfo to Boolean.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.FunctionTypeRep(1, new String[]{}),
          new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")
        ),
        new common.BaseTypeRep("Boolean")
      );
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:treegen:prodDclInfoNumChildNonzero";
    }
  }
}
