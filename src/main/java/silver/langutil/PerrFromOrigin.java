/*
 * Builds an error Message whose location is resolved lazily from an origin value. invoke
 * constructs a Perr with a fresh construction origin, a thunk that yields the parsed origin
 * location or a fallback, and the message passed through as given. Factory lets the function be
 * called generically with a two-element child array and reports its type.
 */
package silver.langutil;

public final class PerrFromOrigin {

public static NMessage invoke(common.OriginContext originCtx, Object __SV_P0_location, Object __SV_P1_message) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    // The thunk defers location lookup, so PgetParsedOriginLocationOrFallback runs only if the
    // location is demanded.
    return new silver.langutil.Perr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
  
            return (Object) (silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, __SV_P0_location));
          
  }
}), __SV_P1_message);
  } catch (Throwable t) {
    // Any failure is rethrown wrapped with the function's name, adding a frame to the error trace.
    throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:errFromOrigin", t);
  }
  
}

public static final common.NodeFactory<NMessage> factory = new Factory();

public static final class Factory extends common.NodeFactory<NMessage> {
  @Override
  public final NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is the location and children[1] the message; named arguments are ignored.
    return PerrFromOrigin.invoke(originCtx, children[0], children[1]);
  }

  @Override
  public final common.AppTypeRep getType() {
    common.VarTypeRep freshTypeVar = new common.VarTypeRep();
    // Describes a two-argument function from a fresh type variable and String to
    // silver:langutil:Message.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
  }

  @Override
  public final String toString() { return "silver:langutil:errFromOrigin"; }
}

}
