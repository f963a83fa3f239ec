/*
 * Filters a list lazily by a Boolean-returning function, producing each kept cell only when the
 * list is walked that far.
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
 * The elements that f holds of.
 */
public final class Pfilter {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			// Both arguments are demanded here. Errors raised by this first scan are rethrown with
			// the function's name, while later scans run inside the tail thunks.
			return filter(originCtx, ((NodeFactory<?>)Util.demand(c_f)), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:filter", t);
		}
	}

	/**
	 * The rest of the list is filtered when it is demanded.
	 */
	private static ConsCell filter(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l) {
		// Cells that fail f are skipped at once until one passes. For f testing evenness on 1, 2,
		// 3, 4, this stops at 2 and leaves 3 and 4 to the thunk, which then yields 4 and finally
		// the empty list.
		for (ConsCell c = l; !c.isNull(); c = c.tail()) {
			final ConsCell cell = c;
			// f is called with one positional argument and null named arguments, and its result
			// must be a Boolean.
			if ((Boolean)f.invoke(originCtx, new Object[] {cell.head()}, null))
				return new ConsCell(cell.head(), new Thunk<Object>(() -> filter(originCtx, f, cell.tail())));
		}
		return ConsCell.nil;
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pfilter.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:filter"; }
	}
}
