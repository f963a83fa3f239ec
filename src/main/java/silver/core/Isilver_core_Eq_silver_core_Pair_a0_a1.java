/*
 * Tests two Pair values for equality by comparing their fst annotations with one supplied
 * comparison and their snd annotations with the other.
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
 * Eq instance for Pair: both elements equal.
 */
public class Isilver_core_Eq_silver_core_Pair_a0_a1 implements CEq {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Comparison for the fst values.
	 */
	public final CEq d_silver_core_Eq_a0;
	/**
	 * Comparison for the snd values.
	 */
	public final CEq d_silver_core_Eq_a1;

	public Isilver_core_Eq_silver_core_Pair_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NPair p1 = (NPair)Util.demandIndex(args, 0), p2 = (NPair)Util.demandIndex(args, 1);
				// fst is compared first and snd only if the fst values match, since &&
				// short-circuits. Each annotation read is wrapped in a Thunk so the element
				// comparison decides whether to read it, and mismatched fst values leave both snd
				// values unread.
				return d_silver_core_Eq_a0.getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(() -> p1.getAnno_silver_core_fst()), new Thunk<Object>(() -> p2.getAnno_silver_core_fst())}, null)
					&& d_silver_core_Eq_a1.getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(() -> p1.getAnno_silver_core_snd()), new Thunk<Object>(() -> p2.getAnno_silver_core_snd())}, null);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_a = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				// Two fresh type variables, shared by both arguments, let fst and snd differ in
				// type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b)), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() { return "silver:core:eq"; }
		};
	}
}
