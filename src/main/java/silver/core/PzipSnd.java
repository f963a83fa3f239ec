/*
 * Pairs each element of a list with one fixed value, with the element first and the value second.
 * It walks the whole list eagerly into an array and builds the result list from that array.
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
 * Each element paired before x.
 */
public final class PzipSnd {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l, final Object c_x) {
		try {
			final java.util.ArrayList<Object> result = new java.util.ArrayList<>();
			// x is stored unforced, so each pair shares the same value object.
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail())
				result.add(new Ppair(false, c.head(), c_x));
			return ConsCell.fromList(result);
		} catch (final Throwable t) {
			// Any failure while walking the list is rethrown under this function's name.
			throw new TraceException("Error while evaluating function silver:core:zipSnd", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PzipSnd.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// Type: a list of a, then b, gives a list of Pair a b. Fresh variables are made on
			// each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)));
		}
		@Override
		public final String toString() { return "silver:core:zipSnd"; }
	}
}
