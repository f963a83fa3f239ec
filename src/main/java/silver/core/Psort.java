/*
 * Sorts a list using the lte member of the given Ord dictionary and leaves the stable merge sort
 * to sortBy. The dictionary is bound once per factory through getFactory.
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
 * The elements in order, equal ones kept in their order.
 */
public final class Psort {
	public static ConsCell invoke(final OriginContext originCtx, final COrd d_silver_core_Ord_a0, final Object c_l) {
		try {
			// Only lte is taken from the dictionary, so sorting consults no other Ord member.
			final NodeFactory<?> lte = d_silver_core_Ord_a0.getMember_lte();
			// The whole list is demanded and copied into an array by sortBy before any comparison
			// is made.
			return PsortBy.sortBy(originCtx, lte, ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sort", t);
		}
	}

	public static NodeFactory<ConsCell> getFactory(final COrd d_silver_core_Ord_a0) {
		return new Factory(d_silver_core_Ord_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		private final COrd d_silver_core_Ord_a0;

		public Factory(final COrd d_silver_core_Ord_a0) {
			this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Psort.invoke(originCtx, d_silver_core_Ord_a0, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Type [a] -> [a]; the Ord constraint is carried by the dictionary, not by this type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:sort"; }
	}
}
