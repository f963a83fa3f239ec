/*
 * Lifting for MaybeT: an m a computation becomes a MaybeT m a by mapping the just constructor over
 * it. The mapping uses the functor reached from the given monad through its applicative and apply
 * supers.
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
import common.VarTypeRep;

/**
 * MonadTrans instance for MaybeT: the value of the computation as a just.
 */
public class Isilver_core_MonadTrans_silver_core_MaybeT implements CMonadTrans {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NMaybeT> getMember_lift(final CMonad d_silver_core_Monad_m) {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Every value inside m becomes just(value), so a lifted computation never yields
				// nothing; the map is deferred in a Thunk.
				return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Monad_m.getSuper_silver_core_Applicative().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map().invoke(originCtx, new Object[] {Pjust.factory, args[0]}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Type m a to MaybeT m a, with m applied directly as a type variable.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(tv_m, tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:lift"; }
		};
	}
}
