/*
 * Tests whether a list holds a value equal to a given one, using the eq member of an Eq
 * dictionary. invoke demands both arguments and hands the scan to PcontainsBy.containsBy, and
 * Factory binds one dictionary so the function can be called through NodeFactory.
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
 * Whether the list holds x.
 */
public final class Pcontains {
	/**
	 * Any failure, such as a list argument that is not a ConsCell, is rethrown as a TraceException
	 * naming silver:core:contains.
	 */
	public static Boolean invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_x, final Object c_l) {
		try {
			final NodeFactory<?> eq = d_silver_core_Eq_a0.getMember_eq();

			return PcontainsBy.containsBy(originCtx, eq, Util.demand(c_x), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:contains", t);
		}
	}

	public static NodeFactory<Boolean> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<Boolean> {
		private final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the value sought and children[1] the list; namedArgs is ignored.
			return Pcontains.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// One shared type variable gives the type a -> [a] -> Boolean, and a fresh variable is
			// made on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() { return "silver:core:contains"; }
	}
}
