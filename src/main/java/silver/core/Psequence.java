/*
 * Turns a list of applicative actions into one action that produces the list of their results. It
 * demands the list and hands it to the traverse helper together with the Applicative dictionary.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Runs the actions in turn; the list of their values.
 */
public final class Psequence {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_l) {
		try {
			return PtraverseA.traverse(originCtx, d_silver_core_Applicative_a0, null, ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sequence", t);
		}
	}

	/**
	 * The dictionary is fixed per factory, so each Applicative instance needs its own factory.
	 */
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
			// Only the first child is read; the dictionary comes from the factory, not from the
			// arguments.
			return Psequence.invoke(originCtx, d_silver_core_Applicative_a0, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_f = new VarTypeRep();
			final VarTypeRep tv_a = new VarTypeRep();
			// Type [f a] -> f [a]; tv_f is applied as a type constructor, so f stands for the
			// applicative itself.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(tv_f, tv_a))), new AppTypeRep(tv_f, new AppTypeRep(new BaseTypeRep("[]"), tv_a)));
		}
		@Override
		public final String toString() { return "silver:core:sequence"; }
	}
}
