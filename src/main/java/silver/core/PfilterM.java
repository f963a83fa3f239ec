/*
 * Filters a list with an effectful predicate in any Applicative. It folds from the last element to
 * the first, combining each predicate result with the list built so far through lift2 from the
 * Apply superclass. Factory holds the Applicative dictionary so filterM can be used as a plain
 * two-argument function.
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
 * Runs f on each element in turn; the elements it gave true for.
 */
public final class PfilterM {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_l) {
		try {
			final CApply apply = d_silver_core_Applicative_a0.getSuper_silver_core_Apply();
			final NodeFactory<?> f = ((NodeFactory<?>)Util.demand(c_f));
			// The fold starts from pure of the empty list, so an empty input gives pure [].
			Object result = d_silver_core_Applicative_a0.getMember_pure().invoke(originCtx, new Object[] {ConsCell.nil}, null);
			// The whole input list is turned into a Java list first, so it must be finite.
			final java.util.List<Object> elems = ((ConsCell)Util.demand(c_l)).toList();
			// Going backwards nests the calls, so for a, b the result is lift2(step_a, f a,
			// lift2(step_b, f b, pure [])).
			for (int i = elems.size() - 1; i >= 0; i--) {
				final Object x = elems.get(i);
				// Each step wraps f x in a thunk, so f is called only when lift2 demands that
				// argument.
				result = Plift2.lift2(originCtx, apply, new NodeFactory<ConsCell>() {
					@Override
					public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// A true result conses x onto the rest, which is left unforced; a false
						// one demands the rest and returns it.
						return (Boolean)Util.demandIndex(args, 0) ? new ConsCell(x, args[1]) : (ConsCell)Util.demand(args[1]);
					}
					@Override
					public final TypeRep getType() {
						final VarTypeRep a = new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
					}
					@Override
					public final String toString() { return "lambda at silver:core:filterM"; }
				}, new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {x}, null)), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:filterM", t);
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
			return PfilterM.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_f = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(tv_f, new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(tv_f, new AppTypeRep(new BaseTypeRep("[]"), tv_a)));
		}
		@Override
		public final String toString() { return "silver:core:filterM"; }
	}
}
