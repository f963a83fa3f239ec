/*
 * Lifts a two-argument function over a structure that has an Apply instance. It turns f into a
 * function that returns a function, maps that over a using the Functor superclass's map, and then
 * combines the result with b through ap. The caller supplies the Apply dictionary, and each
 * Factory keeps one, so a factory serves a single instance.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Runs a then b; f of their values.
 */
public final class Plift2 {
	public static Object invoke(final OriginContext originCtx, final CApply d_silver_core_Apply_a0, final Object c_f, final Object c_a, final Object c_b) {
		try {
			// Only f is forced here; a and b are handed on unforced to map and ap.
			return lift2(originCtx, d_silver_core_Apply_a0, ((NodeFactory<?>)Util.demand(c_f)), c_a, c_b);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lift2", t);
		}
	}

	/**
	 * ap(map(curried f, a), b): a runs before b.
	 */
	static Object lift2(final OriginContext originCtx, final CApply d, final NodeFactory<?> f, final Object a, final Object b) {
		// curried takes x and returns a function of y that calls f with both. xs[0] is captured,
		// so each partial application keeps its own x.
		final NodeFactory<NodeFactory<Object>> curried = new NodeFactory<NodeFactory<Object>>() {
			@Override
			public final NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] xs, final Object[] namedArgs) {
				return new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] ys, final Object[] namedArgs) {
						return f.invoke(originCtx, new Object[] {xs[0], ys[0]}, null);
					}
					@Override
					public final TypeRep getType() {
						final AppTypeRep t = (AppTypeRep)f.getType();
						// If f has type a b to c, then t.argumentType is c and the inner argument
						// is b, which gives this lambda the type b to c.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), ((AppTypeRep)t.constructorType).argumentType), t.argumentType);
					}
					@Override
					public final String toString() { return "lambda at silver:core:lift2"; }
				};
			}
			@Override
			public final TypeRep getType() {
				final AppTypeRep t = (AppTypeRep)f.getType();
				final AppTypeRep ab = (AppTypeRep)t.constructorType;
				final TypeRep second = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), ab.argumentType), t.argumentType);
				// Unpacks the nested application type of f: ab.constructorType holds a,
				// ab.argumentType holds b and t.argumentType holds c. The result therefore reads a
				// to (b to c).
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), ((AppTypeRep)ab.constructorType).argumentType), second);
			}
			@Override
			public final String toString() { return "lambda at silver:core:lift2"; }
		};
		// map must run first, because it produces the structure of partial functions that ap then
		// applies to b.
		final Object mapped = d.getSuper_silver_core_Functor().getMember_map().invoke(originCtx, new Object[] {curried, a}, null);
		return d.getMember_ap().invoke(originCtx, new Object[] {mapped, b}, null);
	}

	public static NodeFactory<Object> getFactory(final CApply d_silver_core_Apply_a0) {
		return new Factory(d_silver_core_Apply_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CApply d_silver_core_Apply_a0;

		public Factory(final CApply d_silver_core_Apply_a0) {
			this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Plift2.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_c = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final VarTypeRep tv_f = new VarTypeRep();
			// Reads as (a b to c, f a, f b) to f c, where tv_f is the type constructor of the
			// Apply instance.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_b)), new AppTypeRep(tv_f, tv_c));
		}
		@Override
		public final String toString() { return "silver:core:lift2"; }
	}
}
