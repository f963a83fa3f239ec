/*
 * Returns a new list holding, in their original order, the elements of l for which the Eq
 * dictionary's eq says they differ from x. invoke does the work, and Factory captures a dictionary
 * so the function can be called through a NodeFactory.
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
 * The list without the elements equal to x.
 */
public final class Premove {
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_x, final Object c_l) {
		try {
			// The eq member is fetched once and reused for every comparison.
			final NodeFactory<?> eq = d_silver_core_Eq_a0.getMember_eq();

			final Object x = Util.demand(c_x);
			final java.util.ArrayList<Object> result = new java.util.ArrayList<>();
			// Each element is compared as eq(x, element). With x = 2 and l = [1, 2, 3, 2], the
			// result is [1, 3]; an empty l gives an empty list.
			for (ConsCell c = ((ConsCell)Util.demand(c_l)); !c.isNull(); c = c.tail())
				if (!(Boolean)eq.invoke(originCtx, new Object[] {x, c.head()}, null))
					result.add(c.head());
			return ConsCell.fromList(result);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:remove", t);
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
			return Premove.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Type a, then [a], to [a], with one type variable shared by all three.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}
		@Override
		public final String toString() { return "silver:core:remove"; }
	}
}
