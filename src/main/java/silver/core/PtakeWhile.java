/*
 * Returns the longest prefix of a list whose elements all satisfy a predicate. The predicate is a
 * function value called through its NodeFactory, and the result is built lazily, one cell at a
 * time.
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
 * The elements before the first one that f does not hold of.
 */
public final class PtakeWhile {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			return takeWhile(originCtx, ((NodeFactory<?>)Util.demand(c_f)), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:takeWhile", t);
		}
	}

	private static ConsCell takeWhile(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l) {
		// Stops at the end of the list or at the first element for which f returns false. f
		// receives the element as its only child and null named arguments, and must return a
		// Boolean. With f as x < 3, [1, 2, 5, 1] gives [1, 2], and the final 1 is never tested.
		if (l.isNull() || !(Boolean)f.invoke(originCtx, new Object[] {l.head()}, null))
			return ConsCell.nil;
		// The current head and its test run immediately. The rest of the cells, and their calls to
		// f, wait until the tail thunk is demanded, after invoke has returned and outside its
		// TraceException wrapping.
		return new ConsCell(l.head(), new Thunk<Object>(() -> takeWhile(originCtx, f, l.tail())));
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PtakeWhile.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:takeWhile"; }
	}
}
