/*
 * Sequences two applicative values through an Apply dictionary and keeps the first result, by
 * lifting the two-argument function FIRST over a and b with Plift2.lift2. Factory captures the
 * dictionary so the function can be passed as a value.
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
 * Runs a then b; the value of a.
 */
public final class PapplyFirst {
	public static Object invoke(final OriginContext originCtx, final CApply d_silver_core_Apply_a0, final Object c_a, final Object c_b) {
		try {
			// a and b are passed on as given; failures from lift2 are rewrapped with this
			// function's name.
			return Plift2.lift2(originCtx, d_silver_core_Apply_a0, FIRST, c_a, c_b);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:applyFirst", t);
		}
	}

	/**
	 * The function of two arguments that gives its first.
	 */
	static final NodeFactory<Object> FIRST = new NodeFactory<Object>() {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Only index 0 is demanded, so the second argument is left unforced; for arguments (x,
			// y) this returns x.
			return Util.demandIndex(args, 0);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// The type is a -> b -> a, with fresh variables on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), a), b), a);
		}
		@Override
		public final String toString() { return "lambda at silver:core:applyFirst"; }
	};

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
			return PapplyFirst.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_f = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// The type is f a -> f b -> f a. The shared tv_f and tv_a tie both the container and
			// the result to the first argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(tv_f, tv_a)), new AppTypeRep(tv_f, tv_b)), new AppTypeRep(tv_f, tv_a));
		}
		@Override
		public final String toString() { return "silver:core:applyFirst"; }
	}
}
