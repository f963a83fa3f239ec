/*
 * Computes the disjunction of a list under a HeytingAlgebra dictionary by folding the list with
 * the dictionary's disj and ff members. Factory holds one dictionary, so the same function can be
 * passed around as a one-argument value of type [a] -> a.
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
 * The disjunction of the elements (ff for none).
 */
public final class Pany {
	public static Object invoke(final OriginContext originCtx, final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0, final Object c_l) {
		try {
			// Util.demand forces the list argument before the cast. ff is the starting value, so
			// an empty list yields ff itself.
			return Pfoldr.foldr(originCtx, d_silver_core_HeytingAlgebra_a0.getMember_disj(), d_silver_core_HeytingAlgebra_a0.getMember_ff(), ((ConsCell)Util.demand(c_l)));
		} catch (final Throwable t) {
			// Any Throwable from forcing the list or from the fold is rewrapped with this
			// function's name for the trace.
			throw new TraceException("Error while evaluating function silver:core:any", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0) {
		return new Factory(d_silver_core_HeytingAlgebra_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0;

		public Factory(final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0) {
			this.d_silver_core_HeytingAlgebra_a0 = d_silver_core_HeytingAlgebra_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return Pany.invoke(originCtx, d_silver_core_HeytingAlgebra_a0, children[0]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), tv_a);
		}
		@Override
		public final String toString() { return "silver:core:any"; }
	}
}
