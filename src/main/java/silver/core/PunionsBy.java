/*
 * Holds the union logic, with equality passed in as a function value. unionBy and unionsBy are
 * used here and also by Punion and Punions, which get eq from an Eq dictionary. invoke forces both
 * arguments and rethrows any failure as a TraceException.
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
 * The union of all the lists, elements related by eq counting as the same.
 */
public final class PunionsBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_eq, final Object c_ls) {
		try {
			return unionsBy(originCtx, ((NodeFactory<?>)Util.demand(c_eq)), ((ConsCell)Util.demand(c_ls)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unionsBy", t);
		}
	}

	/**
	 * l1, then the elements of l2 not already there.
	 */
	static ConsCell unionBy(final OriginContext originCtx, final NodeFactory<?> eq, final ConsCell l1, final ConsCell l2) {
		// l1 is copied whole, so its own duplicates stay. Each element of l2 is then checked
		// against the growing result, which drops repeats inside l2 as well.
		final java.util.ArrayList<Object> result = new java.util.ArrayList<>(l1.toList());
		for (ConsCell c = l2; !c.isNull(); c = c.tail())
			if (!PcontainsBy.containsBy(originCtx, eq, c.head(), ConsCell.fromList(result)))
				result.add(c.head());
		return ConsCell.fromList(result);
	}

	static ConsCell unionsBy(final OriginContext originCtx, final NodeFactory<?> eq, final ConsCell ls) {
		// Starting from the empty list makes an empty outer list give nil and makes even the first
		// list lose its duplicates.
		ConsCell result = ConsCell.nil;
		for (ConsCell c = ls; !c.isNull(); c = c.tail())
			result = unionBy(originCtx, eq, result, (ConsCell)c.head());
		return result;
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PunionsBy.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is ((a, a) -> Boolean, [[a]]) -> [a].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), tv_a))), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:unionsBy"; }
	}
}
