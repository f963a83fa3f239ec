/*
 * Takes the union of two lists, with the eq member of the Eq dictionary as equality. All of l1 is
 * kept, duplicates included, and each element of l2 is added only if nothing already in the result
 * equals it. The work is done by PunionsBy.unionBy, and Factory stores the dictionary.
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
 * l1, then the elements of l2 that are not in l1.
 */
public final class Punion {
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_l1, final Object c_l2) {
		try {
			final NodeFactory<?> eq = d_silver_core_Eq_a0.getMember_eq();

			// For l1 = [1, 1, 2] and l2 = [2, 3, 3] the result is [1, 1, 2, 3]: the 2 is already
			// there, and the second 3 finds the first one just added.
			return PunionsBy.unionBy(originCtx, eq, ((ConsCell)Util.demand(c_l1)), ((ConsCell)Util.demand(c_l2)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:union", t);
		}
	}

	public static NodeFactory<ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		private final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Punion.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// The type is ([a], [a]) -> [a].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:union"; }
	}
}
