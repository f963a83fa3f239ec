/*
 * Builds a diagnostic Message whose kind depends on the configuration. It demands config as a
 * decorated CmdArgs and reads its errorMwda synthesized attribute. It returns an error when that
 * is true, or a warning otherwise, and both carry the same location and message. location and
 * message are passed on without being forced here. Any exception is rethrown as a TraceException
 * naming the function.
 */
package silver.compiler.analysis.warnings.flow;

public final class PmwdaWrn  {

  public static silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object config, final Object location, final Object message)  {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // errorMwda on the config turns the diagnostic into an error instead of a warning
      return (((Boolean)(((common.DecoratedNode)common.Util.demand(config)).synthesized(silver.compiler.analysis.warnings.flow.Init.silver_compiler_analysis_warnings_flow_errorMwda__ON__silver_util_cmdargs_CmdArgs))).booleanValue()) ? new silver.langutil.Perr(originCtx.makeNewConstructionOrigin(true), false, location, message) : new silver.langutil.Pwrn(originCtx.makeNewConstructionOrigin(true), false, location, message);
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:analysis:warnings:flow:mwdaWrn", t);
    }
  }

  public static final common.NodeFactory<silver.langutil.NMessage> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.langutil.NMessage>  {

    public final silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold config, location and message in that order.
      return PmwdaWrn.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final common.AppTypeRep getType() {
      // Curried type: a decorated CmdArgs, a Location and a String give a Message.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
    }

    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:mwdaWrn";
    }
  }

}
