/*
 * Right fold with no start value. invoke rejects an empty list up front, and the private helper
 * stops at the last cell, using its head as the base of the fold. Each earlier head and the fold
 * of the rest reach f as thunks, as in foldr, so the rest is evaluated only when f demands it. The
 * Factory reports the type (a, a) -> a, [a] -> a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverError;
import common.exceptions.TraceException;

/**
 * foldr over all but the last element, ending with the last; the list must not be empty.
 */
public final class Pfoldr1 {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final ConsCell l = ((ConsCell)Util.demand(c_l));
			// The check must come before the helper, which reads the tail and head of the cell it
			// is given. The SilverError is then wrapped in the TraceException below like any other
			// failure.
			if (l.isNull())
				throw new SilverError("foldr1 of an empty list");
			return foldr1(originCtx, ((NodeFactory<?>)Util.demand(c_f)), l);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldr1", t);
		}
	}

	private static Object foldr1(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l) {
		// A one-element list gives its head without calling f. For [1, 2, 3] the result is f(thunk
		// of 1, thunk of f(thunk of 2, thunk of 3)).
		if (l.tail().isNull())
			return l.head();
		return f.invoke(originCtx, new Object[] {new Thunk<Object>(l::head), new Thunk<Object>(() -> foldr1(originCtx, f, l.tail()))}, null);
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pfoldr1.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:foldr1"; }
	}
}
