/*
 * Unwraps a Maybe with a default. The fallback comes first and the Maybe second, the reverse of
 * fromLeft and fromRight. The Maybe is demanded to find its constructor, and the fallback is
 * demanded only when it is not a just. The Factory reports the type a, Maybe<a> -> a.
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
import common.exceptions.TraceException;

/**
 * The value of a just, or the fallback for nothing.
 */
public final class PfromMaybe {
	public static Object invoke(final OriginContext originCtx, final Object c_fallback, final Object c_m) {
		try {
			final NMaybe m = (NMaybe)Util.demand(c_m);
			// A just returns its stored child without touching the fallback. Any other constructor
			// falls through to the fallback, which is demanded only then.
			if (m instanceof Pjust)
				return ((Pjust)m).getChild__G_0();
			return Util.demand(c_fallback);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfromMaybe.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:fromMaybe"; }
	}
}
