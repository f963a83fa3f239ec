/*
 * Returns the last element of a list by following tail links from the head cell until the tail is
 * the empty list. The factory exposes this as a function from [a] to a.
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
 * The last element.
 */
public final class Plast {
	public static Object invoke(final OriginContext originCtx, final Object c_l) {
		try {
			ConsCell c = ((ConsCell)Util.demand(c_l));
			// The loop stops at the cell whose tail tests isNull. For [1, 2, 3] it visits the
			// cells holding 1, 2 and 3 and returns 3; a one-element list returns its head at once.
			while (!c.tail().isNull())
				c = c.tail();
			return c.head();
		} catch (final Throwable t) {
			// Any failure, including a cast error when the value is not a ConsCell, is rethrown
			// with the function name.
			throw new TraceException("Error while evaluating function silver:core:last", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Plast.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:last"; }
	}
}
