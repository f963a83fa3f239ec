/*
 * Reverses a list eagerly. invoke walks the input once from head to tail, pushing each element
 * onto a new list, so the first element ends up last. The Factory passes child 0 as the list.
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
 * The elements in the other order.
 */
public final class Preverse {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			ConsCell result = ConsCell.nil;
			// Tracing [1, 2, 3] gives the result [1], then [2, 1], then [3, 2, 1]. An empty input
			// returns the empty list, and the whole input spine is walked before anything is
			// returned.
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail())
				result = new ConsCell(c.head(), result);
			return result;
		} catch (final Throwable t) {
			// Any failure, including a non-list argument failing the cast, comes out wrapped with
			// the function's name.
			throw new TraceException("Error while evaluating function silver:core:reverse", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Preverse.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:reverse"; }
	}
}
