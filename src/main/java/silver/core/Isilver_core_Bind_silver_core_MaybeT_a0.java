/*
 * Implements bind for MaybeT over a monad dictionary given at construction. The result is a
 * PmaybeT wrapping a thunk that, when demanded, reads the input's run attribute and binds it with
 * the underlying monad's bind. The continuation turns a nothing into pure(nothing) without calling
 * f. For a just, it calls f on the content and continues with the run attribute of the MaybeT that
 * f returns.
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
 * Bind instance for MaybeT<m _>: stops at the first nothing.
 */
public class Isilver_core_Bind_silver_core_MaybeT_a0 implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Dictionary for the underlying monad m, used for both its bind and its pure.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Bind_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApply getSuper_silver_core_Apply() {
		// Each call creates a new MaybeT Apply built from the same dictionary.
		return new Isilver_core_Apply_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public NodeFactory<NMaybeT> getMember_bind() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// f is demanded as soon as bind is called, before the returned PmaybeT is
				// evaluated.
				final NodeFactory<?> f = ((NodeFactory<?>)Util.demandIndex(args, 1));
				// The input MaybeT is kept undemanded until the thunk runs.
				final Object mt = args[0];
				// When demanded, the thunk decorates mt to read its run value, m (Maybe a), and
				// hands it to m's bind.
				return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind().invoke(originCtx, new Object[] {((NMaybeT)Util.demand(mt)).synthesized(Init.silver_core_run__ON__silver_core_MaybeT), new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final NMaybe mx = (NMaybe)Util.demandIndex(args, 0);
						if (!(mx instanceof Pjust))
							return d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {Pnothing.singleton}, null);
						// For a just, f gets the lazy content; its MaybeT result is forced, and
						// its run value is the next m computation.
						return ((NMaybeT)Util.demand(f.invoke(originCtx, new Object[] {mx.getChildLazy(0)}, null))).synthesized(Init.silver_core_run__ON__silver_core_MaybeT);
					}
					@Override
					public final TypeRep getType() {
						final VarTypeRep tv_m = new VarTypeRep();
						final VarTypeRep tv_b = new VarTypeRep();
						final VarTypeRep tv_a = new VarTypeRep();
						// Continuation type: Maybe a -> m (Maybe b).
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), new AppTypeRep(tv_m, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_b)));
					}
					@Override
					public final String toString() { return "lambda at silver:core:bind"; }
				}}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Full signature: MaybeT m a -> (a -> MaybeT m b) -> MaybeT m b.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_b))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:bind"; }
		};
	}
}
