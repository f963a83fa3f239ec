/*
 * Picks the first of two Maybe values that is a just, falling back to the second otherwise;
 * Factory exposes it through NodeFactory with type Maybe a, Maybe a to Maybe a.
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
 * The first of the two that is a just, or nothing.
 */
public final class PorElse {
	public static NMaybe invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		try {
			final NMaybe l = (NMaybe)Util.demand(c_l);
			// The right argument is demanded only when the left is not a Pjust, so orElse(just(1),
			// r) returns just(1) without evaluating r, while orElse(nothing, just(2)) returns
			// just(2).
			return l instanceof Pjust ? l : (NMaybe)Util.demand(c_r);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:orElse", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PorElse.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:orElse"; }
	}
}
