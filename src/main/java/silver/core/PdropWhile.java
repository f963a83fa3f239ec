/*
 * Skips leading elements while a caller-given predicate holds and returns the rest of the list,
 * sharing its cells rather than copying them. The predicate and the list are demanded first, and
 * any failure is rethrown as a TraceException naming silver:core:dropWhile.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The elements from the first one that f does not hold of.
 */
public final class PdropWhile {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final NodeFactory<?> f = ((NodeFactory<?>)Util.demand(c_f));
			ConsCell c = ((ConsCell)Util.demand(c_l));
			// The end test comes first, so f is never called on the empty end, and f sees each
			// element alone. With f testing below 3 on [1,2,5,1], f is called three times and
			// [5,1] is returned.
			while (!c.isNull() && (Boolean)f.invoke(originCtx, new Object[] {c.head()}, null))
				c = c.tail();
			return c;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:dropWhile", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PdropWhile.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Type (a -> Boolean) -> [a] -> [a], with one variable a shared.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:dropWhile"; }
	}
}
