/*
 * Form of mwdaWrn that needs no location argument. It passes a deferred location built from the
 * ambient origin through getParsedOriginLocationOrFallback, using the caller's originCtx. The
 * location is computed only if it is demanded. Failures are wrapped in a TraceException naming
 * this function.
 */
package silver.compiler.analysis.warnings.flow;

public final class PmwdaWrnAmbientOrigin  {

  public static silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object config, final Object message)  {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The thunk delays building the ambient origin, so no location work happens unless the
      // resulting message asks for it.
      return silver.compiler.analysis.warnings.flow.PmwdaWrn.invoke(originCtx, config, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
        }
      }), message);
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:analysis:warnings:flow:mwdaWrnAmbientOrigin", t);
    }
  }

  public static final common.NodeFactory<silver.langutil.NMessage> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.langutil.NMessage>  {

    public final silver.langutil.NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children hold config and then message; there is no location child.
      return PmwdaWrnAmbientOrigin.invoke(originCtx, children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
    }

    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:mwdaWrnAmbientOrigin";
    }
  }

}
