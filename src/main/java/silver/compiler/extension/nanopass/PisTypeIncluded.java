/*
 * Reports whether a type name is included by negating its membership in the excludedTypes set of a
 * decorated TransformStmts node. For example, a name present in that set yields false and an
 * absent name yields true. The set is handed lazily to the tree-set contains function, and the
 * Factory offers the same check for reflective invocation.
 */
package silver.compiler.extension.nanopass;

public final class PisTypeIncluded {
/**
 * c_tr is forced to a DecoratedNode only when contains evaluates the set thunk; any Throwable is
 * wrapped in a TraceException that names this function.
 */
public static Boolean invoke(final common.OriginContext originCtx, final Object c_tr, final Object c_fn) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    return ((java.lang.Boolean)((java.lang.Boolean)(!((java.lang.Boolean)(silver.util.treeset.Pcontains.invoke(
      originCtx, 
      c_fn, 
    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((common.DecoratedNode)common.Util.demand(c_tr)).synthesized(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmts);
      }
    })))).booleanValue())).booleanValue());
  } catch (Throwable t) { 
    throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:nanopass:isTypeIncluded", t); 
  }
}

  public static final common.NodeFactory<Boolean> factory = new Factory();

  // Factory to allow reflective invocation of this function.
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() {}

    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the TransformStmts node and children[1] the type name; named arguments are
      // not used.
      return ((java.lang.Boolean)(PisTypeIncluded.invoke(originCtx, children[0], children[1]))).booleanValue();
    }

    /**
     * The type is (Decorated TransformStmts, String) to Boolean, a two-argument function with no
     * named parameters.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(
              2,
              ((String[])new String[] {})), 
            new common.DecoratedTypeRep(
              new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"))), 
          new common.BaseTypeRep("String")), 
        new common.BaseTypeRep("Boolean"));
    }

    public final String toString() {
      return "silver:compiler:extension:nanopass:isTypeIncluded";
    }
  }
}
