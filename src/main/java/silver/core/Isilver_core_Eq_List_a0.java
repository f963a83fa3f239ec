/*
 * Compares two lists pair by pair with an element comparison supplied at construction. The result
 * is true only for lists of the same length whose elements match at each place.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Eq instance for lists: the same length and equal elements at each place.
 */
public class Isilver_core_Eq_List_a0 implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Element comparison, applied to each pair of heads in turn.
	 */
	public final CEq d_silver_core_Eq_a0;

	public Isilver_core_Eq_List_a0(final CEq d_silver_core_Eq_a0) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The element factory is fetched once per call and reused for every pair.
				final NodeFactory<Boolean> eq = d_silver_core_Eq_a0.getMember_eq();
				ConsCell l1 = (ConsCell)Util.demandIndex(args, 0), l2 = (ConsCell)Util.demandIndex(args, 1);
				// Walks both lists in step and returns false at the first unequal pair, so later
				// elements are not compared.
				for (; !l1.isNull() && !l2.isNull(); l1 = l1.tail(), l2 = l2.tail())
					if (!eq.invoke(originCtx, new Object[] {l1.head(), l2.head()}, null))
						return false;
				// Reached once either list runs out: [1,2] against [1,2,3] leaves one tail
				// non-empty and gives false.
				return l1.isNull() && l2.isNull();
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// One fresh type variable in both list types ties them to a single element type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
