/*
 * Runs an Applicative action only when a Boolean condition is false, and otherwise yields the
 * Applicative's pure applied to unit. The Factory captures the Applicative dictionary, so callers
 * can invoke it with just the condition and the action.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The action unless cond holds, otherwise pure(unit).
 */
public final class Punless {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_cond, final Object c_action) {
		try {
			// The condition is demanded first, and when it is true the action is never demanded. A
			// null or non-Boolean condition throws, and that failure, like any other here, is
			// wrapped in a TraceException naming the function.
			if (!(Boolean)Util.demand(c_cond))
				return Util.demand(c_action);
			return d_silver_core_Applicative_a0.getMember_pure().invoke(originCtx, new Object[] {Punit.singleton}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unless", t);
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
			return Punless.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// One type variable fills both the action position and the result position, so both
			// must use the same f.
			final VarTypeRep tv_f = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() { return "silver:core:unless"; }
	}
}
