/*
 * Supplies pure for MaybeT over a monad m. The Monad dictionary passed to the constructor serves
 * both the Apply superclass and the inner pure. pure(x) becomes a MaybeT whose run value is m's
 * pure applied to just(x).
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
 * Applicative instance for MaybeT<m _>: just, in m.
 */
public class Isilver_core_Applicative_silver_core_MaybeT_a0 implements CApplicative {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Dictionary for m; pure reaches m's own pure through its Applicative superclass.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Applicative_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApply getSuper_silver_core_Apply() {
		return new Isilver_core_Apply_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public NodeFactory<NMaybeT> getMember_pure() {
		return new NodeFactory<NMaybeT>() {
			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The lift into m is deferred in a thunk. For pure(5), the run value, once forced,
				// is m's pure of just(5), so this MaybeT never yields nothing.
				return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {new Pjust(false, args[0])}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_m), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:pure"; }
		};
	}
}
