/*
 * Right fold over a non-empty list in which the last element, mapped by g, takes the place of a
 * start value. invoke demands the list first and raises an error if it is empty, then demands f
 * and g and hands both to the recursive helper. As in foldr, f receives the head and the fold of
 * the rest as thunks, so the rest is computed only if f demands it. The Factory reports the type
 * (a, b) -> b, a -> b, [a] -> b.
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
 * foldr with f, where the last element is turned into the result by g; the list must not be empty.
 */
public final class PfoldrLastElem {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_g, final Object c_l) {
		try {
			final ConsCell l = ((ConsCell)Util.demand(c_l));
			// This runs before f and g are demanded, so an empty list fails with this message even
			// if f or g would also fail.
			if (l.isNull())
				throw new SilverError("foldrLastElem of an empty list");
			return foldrLastElem(originCtx, ((NodeFactory<?>)Util.demand(c_f)), ((NodeFactory<?>)Util.demand(c_g)), l);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldrLastElem", t);
		}
	}

	private static Object foldrLastElem(final OriginContext originCtx, final NodeFactory<?> f, final NodeFactory<?> g, final ConsCell l) {
		// g is called only at the last cell, and only if the fold gets that far. For [1, 2, 3] the
		// result is f(thunk of 1, thunk of f(thunk of 2, thunk of g(thunk of 3))).
		if (l.tail().isNull())
			return g.invoke(originCtx, new Object[] {new Thunk<Object>(l::head)}, null);
		return f.invoke(originCtx, new Object[] {new Thunk<Object>(l::head), new Thunk<Object>(() -> foldrLastElem(originCtx, f, g, l.tail()))}, null);
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfoldrLastElem.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}
		@Override
		public final String toString() { return "silver:core:foldrLastElem"; }
	}
}
