/*
 * Builds a warning message placed at the source a given value came from. invoke puts the location
 * lookup in a thunk, so PgetParsedOriginLocationOrFallback runs only when the Pwrn node's location
 * is demanded, and the message is passed through unforced. Factory gives generic callers the same
 * call, reading the origin and the message from children 0 and 1.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

/**
 * A warning at the location of the source the given value originates from.
 */
public final class PwrnFromOrigin {

  public static NMessage invoke(final OriginContext originCtx, final Object c_origin, final Object c_message) {
    try {
      return new Pwrn(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PgetParsedOriginLocationOrFallback.invoke(originCtx, c_origin);
        }
      }), c_message);
    } catch (final Throwable t) {
      // Any failure is rethrown with this function's name so the trace points here.
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:wrnFromOrigin", t);
    }
  }

  public static final NodeFactory<NMessage> factory = new Factory();

  public static final class Factory extends NodeFactory<NMessage> {
    @Override
    public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PwrnFromOrigin.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Fresh type variable for the origin argument, so a value of any type is accepted there.
      final VarTypeRep a0 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a0), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
    }

    @Override
    public final String toString() {
      return "silver:langutil:wrnFromOrigin";
    }
  }
}
