/*
 * Pairs up two lists element by element and stops at the end of the shorter one. invoke forces
 * both lists and passes them to zipWith with no function, so it yields pairs. zipWith also serves
 * zipWith's own entry point, which passes a function to apply to each pair of heads instead. The
 * result is lazy: each cell's tail is a thunk, so later cells are built only when they are read.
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
 * The pairs of elements at the same place; as long as the shorter list.
 */
public final class Pzip {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l1, final Object c_l2) {
		try {
			return zipWith(originCtx, null, ((ConsCell)Util.demand(c_l1)), ((ConsCell)Util.demand(c_l2)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zip", t);
		}
	}

	/**
	 * Pairs of the elements when f is null.
	 */
	static ConsCell zipWith(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l1, final ConsCell l2) {
		// Ends as soon as either list is empty. For example, [1,2,3] with [a,b] gives pair(1,a),
		// then pair(2,b), then nil.
		if (l1.isNull() || l2.isNull())
			return ConsCell.nil;
		// The heads are wrapped in thunks in both branches. With f, the whole element is a thunk,
		// so f runs only when that element is read.
		final Object h = f == null
			? new Ppair(false, new Thunk<Object>(l1::head), new Thunk<Object>(l2::head))
			: new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {new Thunk<Object>(l1::head), new Thunk<Object>(l2::head)}, null));
		return new ConsCell(h, new Thunk<Object>(() -> zipWith(originCtx, f, l1.tail(), l2.tail())));
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// The children arrive unforced, and invoke forces them.
			return Pzip.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)));
		}
		@Override
		public final String toString() { return "silver:core:zip"; }
	}
}
