/*
 * Orders lists lexicographically, using an Ord instance for the element type that is held in a
 * field. compare walks both cons lists in step and asks the element compare about each pair of
 * heads, stopping at the first nonzero answer. If one list runs out first, that list sorts lower.
 * The Eq superclass is built from the element instance's own Eq.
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
 * Ord instance for lists: by the first place where they differ; a prefix comes first.
 */
public class Isilver_core_Ord_List_a0 implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Element ordering, given at construction and used both by compare and by the Eq superclass.
	 */
	public final COrd d_silver_core_Ord_a0;

	public Isilver_core_Ord_List_a0(final COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_List_a0(d_silver_core_Ord_a0.getSuper_silver_core_Eq());
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Fetched once per call, before the loop, so every element pair is compared by the
				// same factory.
				final NodeFactory<Integer> compare = d_silver_core_Ord_a0.getMember_compare();
				ConsCell l1 = (ConsCell)Util.demandIndex(args, 0), l2 = (ConsCell)Util.demandIndex(args, 1);
				for (; !l1.isNull() && !l2.isNull(); l1 = l1.tail(), l2 = l2.tail()) {
					// The element compare's value is returned unchanged, so whatever sign it
					// carries reaches the caller. Example: [1,2] vs [1,3] gives 0 for heads 1 and
					// 1, then -1 for 2 and 3, and that -1 is returned.
					final int c = compare.invoke(originCtx, new Object[] {l1.head(), l2.head()}, null);
					if (c != 0)
						return c;
				}
				// Reached only when one list has ended and every pair so far was equal. [1] vs
				// [1,2] gives -1, [1,2] vs [1] gives 1, and two empty lists give 0.
				return l1.isNull() ? (l2.isNull() ? 0 : -1) : 1;
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				// One type variable is shared by both list arguments, so both lists must have the
				// same element type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}
}
