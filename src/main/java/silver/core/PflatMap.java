/*
 * Maps a function over a list and combines the results with a Monoid's append, starting from
 * mempty. Factory carries the Monoid dictionary so the function can be passed around with two
 * arguments.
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
 * The results of f for each element, appended in the monoid.
 */
public final class PflatMap {
	public static Object invoke(final OriginContext originCtx, final Object d_silver_core_Monoid_a0, final Object c_f, final Object c_l) {
		try {
			// The dictionary comes in untyped and is cast to CMonoid here; a wrong object fails
			// the cast and is reported with the function's name.
			return flatMap(originCtx, (CMonoid)d_silver_core_Monoid_a0, ((NodeFactory<?>)Util.demand(c_f)), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:flatMap", t);
		}
	}

	/**
	 * Appended from the last element back, so long lists need no deep recursion.
	 */
	private static Object flatMap(final OriginContext originCtx, final CMonoid d, final NodeFactory<?> f, final ConsCell l) {
		// append is looked up once through the Semigroup superclass and reused for every element.
		final NodeFactory<?> append = d.getSuper_silver_core_Semigroup().getMember_append();
		// The input is copied to a Java list first, so an infinite list never finishes.
		final java.util.List<Object> elems = l.toList();
		Object result = d.getMember_mempty();
		for (int i = elems.size() - 1; i >= 0; i--) {
			final Object x = elems.get(i);
			// For x, y this builds append(f x, append(f y, mempty)). Each f call sits in a thunk,
			// so it runs only if append demands its first argument.
			result = append.invoke(originCtx, new Object[] {new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {x}, null)), result}, null);
		}
		return result;
	}

	public static NodeFactory<Object> getFactory(final Object d_silver_core_Monoid_a0) {
		return new Factory(d_silver_core_Monoid_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final Object d_silver_core_Monoid_a0;

		public Factory(final Object d_silver_core_Monoid_a0) {
			this.d_silver_core_Monoid_a0 = d_silver_core_Monoid_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PflatMap.invoke(originCtx, d_silver_core_Monoid_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_b);
		}
		@Override
		public final String toString() { return "silver:core:flatMap"; }
	}
}
