/*
 * MaybeT functor over an inner functor held in a field. Map reads the run attribute of the MaybeT
 * and uses the inner functor to map Maybe's map, partly applied to f, over it. The outcome is
 * wrapped in a new PmaybeT. The work is deferred in a Thunk, so the MaybeT argument is demanded
 * only when the result's contents are.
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
 * Functor instance for MaybeT<m _>: maps the value inside the Maybe inside m.
 */
public class Isilver_core_Functor_silver_core_MaybeT_a0 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Functor for the inner type m, used to reach the Maybe held inside it.
	 */
	public final CFunctor d_silver_core_Functor_a0;

	public Isilver_core_Functor_silver_core_MaybeT_a0(final CFunctor d_silver_core_Functor_a0) {
		this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
	}

	@Override
	public NodeFactory<NMaybeT> getMember_map() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object f = args[0];
				// Fixing argument 0 of Maybe's map to f gives the function that transforms each
				// Maybe inside m. A just inside m then gains f's result, and a nothing stays
				// nothing.
				return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Functor_a0.getMember_map().invoke(originCtx, new Object[] {new Isilver_core_Functor_silver_core_Maybe().getMember_map().invokePartial(new int[] {0}, new Object[] {f}), ((NMaybeT)Util.demand(args[1])).synthesized(Init.silver_core_run__ON__silver_core_MaybeT)}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:map"; }
		};
	}
}
