/*
 * Returns a lazy list of at most the first n elements of a list. invoke demands n and the list,
 * then the private take builds cells whose head and tail are both thunks.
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
import common.exceptions.TraceException;

/**
 * The first n elements.
 */
public final class Ptake {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
		try {
			return take(((Integer)Util.demand(c_n)).intValue(), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:take", t);
		}
	}

	private static ConsCell take(final int n, final ConsCell l) {
		// A count of zero or less, or the end of the list, yields nil. So take(-1, l) is empty and
		// take(5, [x, y]) stops after two cells.
		if (n <= 0 || l.isNull())
			return ConsCell.nil;
		// Nothing is computed until demanded. take(2, [x, y, z]) gives x and a thunk for take(1,
		// [y, z]), which ends in take(0, ...) = nil. Errors inside these thunks arise after invoke
		// returns, so its TraceException does not wrap them.
		return new ConsCell(new Thunk<Object>(l::head), new Thunk<Object>(() -> take(n - 1, l.tail())));
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Ptake.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:take"; }
	}
}
