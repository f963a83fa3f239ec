/*
 * Forces a token-producing action and then returns a separately demanded value. The Factory
 * exposes this as a two-argument function taking the value first and the token second.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The value, once the effects behind the token have run.
 */
public final class PunsafeTrace {
	public static Object invoke(final OriginContext originCtx, final Object c_val, final Object c_act) {
		try {
			// The order matters: act is demanded first and its result dropped, so the effects
			// behind it happen before val is produced. Any failure in either step is wrapped in a
			// TraceException.
			Util.demand(c_act);
			return Util.demand(c_val);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeTrace", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PunsafeTrace.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new BaseTypeRep("silver:core:IOToken")), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:unsafeTrace"; }
	}
}
