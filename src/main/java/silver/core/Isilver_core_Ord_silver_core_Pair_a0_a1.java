/*
 * Orders pairs lexicographically: fst is compared with the first component's Ord instance, and snd
 * with the second's only on a tie. Each component reaches the inner compare as a Thunk that reads
 * the pair's annotation, so a component is read only if that compare demands it. The Eq superclass
 * combines the Eq instances of both component instances.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Ord instance for Pair: by fst, then by snd.
 */
public class Isilver_core_Ord_silver_core_Pair_a0_a1 implements COrd {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Ordering for the fst component.
	 */
	public final COrd d_silver_core_Ord_a0;
	/**
	 * Ordering for the snd component, consulted only when the fst components compare equal.
	 */
	public final COrd d_silver_core_Ord_a1;

	public Isilver_core_Ord_silver_core_Pair_a0_a1(final COrd d_silver_core_Ord_a0, final COrd d_silver_core_Ord_a1) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		this.d_silver_core_Ord_a1 = d_silver_core_Ord_a1;
	}

	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_silver_core_Pair_a0_a1(d_silver_core_Ord_a0.getSuper_silver_core_Eq(), d_silver_core_Ord_a1.getSuper_silver_core_Eq());
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NPair p1 = (NPair)Util.demandIndex(args, 0), p2 = (NPair)Util.demandIndex(args, 1);
				// The Thunks delay reading each fst annotation until the fst compare demands it.
				final int c = d_silver_core_Ord_a0.getMember_compare().invoke(originCtx, new Object[] {new Thunk<Object>(() -> p1.getAnno_silver_core_fst()), new Thunk<Object>(() -> p2.getAnno_silver_core_fst())}, null);
				if (c != 0)
					return c;
				// Reached only on a fst tie. Example: (1,"b") vs (1,"a") returns the snd compare's
				// result for "b" vs "a", which is 1. (0,x) vs (1,y) returns at the fst step and
				// never builds snd thunks.
				return d_silver_core_Ord_a1.getMember_compare().invoke(originCtx, new Object[] {new Thunk<Object>(() -> p1.getAnno_silver_core_snd()), new Thunk<Object>(() -> p2.getAnno_silver_core_snd())}, null);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				// Two fresh type variables, one per component, each shared by both pair arguments.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() { return "silver:core:compare"; }
		};
	}
}
