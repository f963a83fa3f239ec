/*
 * Stops evaluation with a message: invoke forces the message, turns it to text and throws, so it
 * never returns normally. The factory's type gives a fresh type variable as the result, so a call
 * fits wherever any type is expected.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverError;
import common.exceptions.TraceException;

/**
 * Stops the program with the message.
 */
public final class Perror {
	public static Object invoke(final OriginContext originCtx, final Object c_msg) {
		try {
			// The catch below also catches this SilverError, so callers get a TraceException with
			// it as the cause.
			throw new SilverError(Util.demand(c_msg).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:error", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Perror.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:error"; }
	}
}
