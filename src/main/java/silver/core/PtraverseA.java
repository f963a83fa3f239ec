/*
 * Runs an applicative action for each list element and collects the results into one list inside
 * the applicative. invoke forces the function and the list, then traverse builds the result from
 * the right. It starts from pure applied to the empty list. Walking from the last element to the
 * first, it lifts the private CONS factory over each element's action and the result so far, using
 * Plift2 and the Apply part of the dictionary. Any failure is rethrown as a TraceException, and
 * Factory stores the Applicative dictionary so the function can be passed around as a value.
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
 * Runs f on each element in turn; the list of their values.
 */
public final class PtraverseA {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_l) {
		try {
			return traverse(originCtx, d_silver_core_Applicative_a0, ((NodeFactory<?>)Util.demand(c_f)), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			// Any Throwable is wrapped, including a failed demand or a ClassCastException when an
			// argument is not a NodeFactory or a ConsCell.
			throw new TraceException("Error while evaluating function silver:core:traverseA", t);
		}
	}

	/**
	 * A two-argument factory that pairs a head with a tail in a new ConsCell; traverse passes it
	 * to lift2 so that each element's value is prepended inside the applicative.
	 */
	private static final NodeFactory<ConsCell> CONS = new NodeFactory<ConsCell>() {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new ConsCell(args[0], args[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// The type is (a, [a]) -> [a], and a fresh type variable is made on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), a), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
		}
		@Override
		public final String toString() { return "silver:core:cons"; }
	};

	/**
	 * The actions f gives for the elements (or the elements themselves when f is null), run in
	 * turn; the list of their values.
	 */
	static Object traverse(final OriginContext originCtx, final CApplicative d, final NodeFactory<?> f, final ConsCell l) {
		// lift2 takes the Apply dictionary rather than the Applicative one, so the superclass is
		// pulled out once before the loop.
		final CApply apply = d.getSuper_silver_core_Apply();
		// The seed is pure of the empty list, so an empty input returns pure([]) and makes no call
		// to f.
		Object result = d.getMember_pure().invoke(originCtx, new Object[] {ConsCell.nil}, null);
		final java.util.List<Object> elems = l.toList();
		// Going backwards makes each step prepend: for [x1, x2] the result is lift2(cons, f(x1),
		// lift2(cons, f(x2), pure([]))), so the first element ends up outermost and the output
		// keeps the input's order.
		for (int i = elems.size() - 1; i >= 0; i--) {
			final Object x = elems.get(i);
			// When f is null, each element is used directly as its own action. Otherwise the call
			// to f is put in a Thunk so it runs only when lift2 demands it, and the final local x
			// makes each thunk capture its own element.
			result = Plift2.lift2(originCtx, apply, CONS, f == null ? x : new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {x}, null)), result);
		}
		return result;
	}

	public static NodeFactory<Object> getFactory(final CApplicative d_silver_core_Applicative_a0) {
		return new Factory(d_silver_core_Applicative_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CApplicative d_silver_core_Applicative_a0;

		public Factory(final CApplicative d_silver_core_Applicative_a0) {
			this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PtraverseA.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_f = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is (a -> f b, [a]) -> f [b], with fresh type variables made on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(tv_f, tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(tv_f, new AppTypeRep(new BaseTypeRep("[]"), tv_b)));
		}
		@Override
		public final String toString() { return "silver:core:traverseA"; }
	}
}
