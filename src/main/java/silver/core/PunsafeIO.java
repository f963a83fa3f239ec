/*
 * Returns the shared IOToken singleton on every call, so code can obtain a token without one being
 * threaded to it; the Factory exposes this as a zero-argument function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/**
 * A token for effects outside the IO order (for tracing).
 */
public final class PunsafeIO {
	public static IOToken invoke(final OriginContext originCtx) {
		try {
			return IOToken.singleton;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeIO", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {
		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PunsafeIO.invoke(originCtx);
		}
		@Override
		public final TypeRep getType() {
			// A zero-argument function type whose only part is the IOToken result.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:core:IOToken"));
		}
		@Override
		public final String toString() { return "silver:core:unsafeIO"; }
	}
}
