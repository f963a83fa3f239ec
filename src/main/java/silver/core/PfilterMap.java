/*
 * Maps a function returning Maybe over a list and keeps the contents of each just, lazily, one
 * kept cell at a time.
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
 * The values of f for the elements it gives a just for.
 */
public final class PfilterMap {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			// Errors in the first scan are rethrown with the function's name; later scans run when
			// a tail thunk is demanded.
			return filterMap(originCtx, ((NodeFactory<?>)Util.demand(c_f)), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:filterMap", t);
		}
	}

	private static ConsCell filterMap(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l) {
		for (ConsCell c = l; !c.isNull(); c = c.tail()) {
			final ConsCell cell = c;
			// Every result is demanded to see whether it is a just; any other Maybe is skipped.
			final NMaybe m = (NMaybe)Util.demand(f.invoke(originCtx, new Object[] {cell.head()}, null));
			// The just's child is taken without demanding it, so the element stays lazy. For f
			// giving just(x * 2) for positive x and nothing otherwise, the list -1, 3 gives one
			// cell holding the unevaluated 3 * 2.
			if (m instanceof Pjust)
				return new ConsCell(m.getChildLazy(0), new Thunk<Object>(() -> filterMap(originCtx, f, cell.tail())));
		}
		return ConsCell.nil;
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PfilterMap.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b));
		}
		@Override
		public final String toString() { return "silver:core:filterMap"; }
	}
}
