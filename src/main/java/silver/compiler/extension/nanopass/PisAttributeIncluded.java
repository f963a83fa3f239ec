/*
 * Reports whether an attribute name is included by returning the negation of its membership in the
 * excludedAttributes set of a decorated TransformStmts node. A name found in that set gives false
 * and any other name gives true. The set is passed lazily to the tree-set contains function, and
 * the Factory exposes the function for reflective calls.
 */
package silver.compiler.extension.nanopass;

public final class PisAttributeIncluded {
/**
 * c_tr is demanded as a DecoratedNode only when contains forces the set thunk; any Throwable is
 * rewrapped in a TraceException that names this function.
 */
public static Boolean invoke(final common.OriginContext originCtx, final Object c_tr, final Object c_fn) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    return ((java.lang.Boolean)((java.lang.Boolean)(!((java.lang.Boolean)(silver.util.treeset.Pcontains.invoke(
      originCtx, 
      c_fn, 
    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((common.DecoratedNode)common.Util.demand(c_tr)).synthesized(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts);
      }
    })))).booleanValue())).booleanValue());
  } catch (Throwable t) { 
    throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:nanopass:isAttributeIncluded", t); 
  }
}

  public static final common.NodeFactory<Boolean> factory = new Factory();

  // Factory to allow reflective invocation of this function.
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() {}

    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the TransformStmts node and children[1] the attribute name; named arguments
      // are ignored.
      return ((java.lang.Boolean)(PisAttributeIncluded.invoke(originCtx, children[0], children[1]))).booleanValue();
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
      return "silver:compiler:extension:nanopass:isAttributeIncluded";
    }
  }
}
