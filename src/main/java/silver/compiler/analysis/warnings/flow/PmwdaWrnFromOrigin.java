/*
 * Reports a diagnostic about a given decorated node. Both the config and the location are derived
 * from that node and passed lazily to mwdaWrn, which picks an error or a warning from errorMwda.
 * The location comes from getParsedOriginLocationOrFallback applied to the node. The int parameter
 * is the index of the config inherited attribute on the node's type, and getFactory binds that
 * index into a Factory.
 */
package silver.compiler.analysis.warnings.flow;

public final class PmwdaWrnFromOrigin  {

  /**
   * node is forced only inside the two thunks; mwdaWrn demands the config thunk to read errorMwda,
   * while the location thunk is evaluated only if the message uses it.
   */
  public static silver.langutil.NMessage invoke(final common.OriginContext originCtx, final int d_silver_compiler_definition_env_config_a0, final Object node, final Object message)  {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The config is read as an inherited attribute of the given node
      return silver.compiler.analysis.warnings.flow.PmwdaWrn.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((common.DecoratedNode)common.Util.demand(node)).inherited(d_silver_compiler_definition_env_config_a0);
        }
      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, node);
        }
      }), message);
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:analysis:warnings:flow:mwdaWrnFromOrigin", t);
    }
  }

  /**
   * Each call makes a new Factory bound to the given config index, so callers for different node
   * types get factories that read their own index.
   */
  public static final common.NodeFactory<silver.langutil.NMessage> getFactory(final int d_silver_compiler_definition_env_config_a0) {
    return new Factory(d_silver_compiler_definition_env_config_a0);
  }

  public static final class Factory extends common.NodeFactory<silver.langutil.NMessage>  {
    /**
     * Fixed per Factory, so every call through it reads config from the same inherited-attribute
     * index.
     */
    public final int d_silver_compiler_definition_env_config_a0;

    public Factory(final int d_silver_compiler_definition_env_config_a0) {
      super();
      this.d_silver_compiler_definition_env_config_a0 = d_silver_compiler_definition_env_config_a0;
    }

    public final silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children hold the node and then the message; the config index comes from the factory, not
      // the array.
      return PmwdaWrnFromOrigin.invoke(originCtx, d_silver_compiler_definition_env_config_a0, children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      final common.VarTypeRep freshTypeVar_1294 = new common.VarTypeRep();
      // A fresh type variable stands for the node's type, so the factory accepts a decorated node
      // of any type together with a String message.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.DecoratedTypeRep(freshTypeVar_1294)), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
    }

    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:mwdaWrnFromOrigin";
    }
  }

}
