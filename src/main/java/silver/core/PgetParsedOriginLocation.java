/*
 * Chains the two origin helpers: it builds the origin chain of the value and returns just the
 * source location of the first parsed-origin record in it, or nothing. Because a terminal's chain
 * is a single parsed record built from its location, a terminal yields its own location. The
 * Factory reports the type a -> Maybe<Location>.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The location in the parsed text that a tree comes from, if it comes from one.
 */
public final class PgetParsedOriginLocation {
	public static NMaybe invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// Each helper wraps its own failures, so an error raised here can arrive as a trace
			// exception nested inside this function's trace exception.
			return PgetParsedOriginLocationFromChain.invoke(originCtx, PgetOriginInfoChain.invoke(originCtx, c_x));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PgetParsedOriginLocation.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}
		@Override
		public final String toString() { return "silver:core:getParsedOriginLocation"; }
	}
}
