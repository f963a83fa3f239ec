/*
 * Runs an applicative action for each list element only for its effect, drops the values and
 * yields unit inside the applicative. It starts from pure(unit) and folds from the last element to
 * the first, joining each element's action to the result so far through PapplySecond. The
 * innermost value is therefore always that pure(unit). Errors are rethrown as a TraceException,
 * and Factory stores the Applicative dictionary.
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
 * Runs f on each element in turn.
 */
public final class Ptraverse_ {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_l) {
		try {
			final CApply apply = d_silver_core_Applicative_a0.getSuper_silver_core_Apply();
			// The unit seed is both the innermost value of the chain and the whole result for an
			// empty list.
			Object result = d_silver_core_Applicative_a0.getMember_pure().invoke(originCtx, new Object[] {Punit.singleton}, null);
			final java.util.List<Object> elems = ((ConsCell)Util.demand(c_l)).toList();
			final NodeFactory<?> f = ((NodeFactory<?>)Util.demand(c_f));
			// The backward fold gives applySecond(f(x1), applySecond(f(x2), pure(unit))) for [x1,
			// x2], with the first element's action outermost.
			for (int i = elems.size() - 1; i >= 0; i--) {
				final Object x = elems.get(i);
				// f is called lazily through a Thunk, and each iteration's final local x pins the
				// element that thunk will use.
				result = PapplySecond.invoke(originCtx, apply, new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {x}, null)), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:traverse_", t);
		}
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
			return Ptraverse_.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_f = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is (a -> f b, [a]) -> f Unit.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(tv_f, tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() { return "silver:core:traverse_"; }
	}
}
