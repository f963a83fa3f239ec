/*
 * Tests whether a list holds an element that a caller-given two-argument relation links to a
 * value. invoke demands the relation, the value and the list, and wraps any failure in a
 * TraceException. containsBy holds the loop and is also called directly by Pcontains, which does
 * its own wrapping.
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
 * Whether the list holds an element that eq relates x to.
 */
public final class PcontainsBy {
	public static Boolean invoke(final OriginContext originCtx, final Object c_eq, final Object c_x, final Object c_l) {
		try {
			return containsBy(originCtx, ((NodeFactory<?>)Util.demand(c_eq)), Util.demand(c_x), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:containsBy", t);
		}
	}

	/**
	 * Walks the cons cells in order, calling eq with x first and the element second, and stops at
	 * the first true; an empty list gives false. For x=2 over [1,2,3], eq is called twice. A
	 * result that is not a Boolean throws ClassCastException.
	 */
	static boolean containsBy(final OriginContext originCtx, final NodeFactory<?> eq, final Object x, final ConsCell l) {
		for (ConsCell c = l; !c.isNull(); c = c.tail())
			if ((Boolean)eq.invoke(originCtx, new Object[] {x, c.head()}, null))
				return true;
		return false;
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PcontainsBy.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Built as (a -> a -> Boolean) -> a -> [a] -> Boolean, with one variable a shared by
			// every position.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() { return "silver:core:containsBy"; }
	}
}
