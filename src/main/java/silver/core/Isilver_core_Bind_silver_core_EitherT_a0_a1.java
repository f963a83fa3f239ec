/*
 * Implements bind for EitherT over a monad dictionary given at construction. The result is a
 * PeitherT wrapping a thunk that, once demanded, takes the run attribute of the input and binds it
 * in the underlying monad. The continuation turns a left into pure(left) without calling f. For a
 * right, it calls f on the right's value and continues with the run attribute of the EitherT that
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
 * Bind instance for EitherT<e m _>: stops at the first left.
 */
public class Isilver_core_Bind_silver_core_EitherT_a0_a1 implements CBind {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Dictionary for the underlying monad m, used for both its bind and its pure.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Bind_silver_core_EitherT_a0_a1(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApply getSuper_silver_core_Apply() {
		// Each call creates a new EitherT Apply from the same dictionary.
		return new Isilver_core_Apply_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0);
	}

	@Override
	public NodeFactory<NEitherT> getMember_bind() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// f is forced immediately, so an ill-typed continuation fails when bind is called
				// rather than when the result is run.
				final NodeFactory<?> f = ((NodeFactory<?>)Util.demandIndex(args, 1));
				// The input EitherT stays undemanded until the thunk runs.
				final Object et = args[0];
				// When demanded, the thunk decorates et to read its run value, m (Either e a), and
				// binds it with m's own bind.
				return new PeitherT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind().invoke(originCtx, new Object[] {((NEitherT)Util.demand(et)).synthesized(Init.silver_core_run__ON__silver_core_EitherT), new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final NEither ex = (NEither)Util.demandIndex(args, 0);
						// A left is passed unchanged through m's pure; f is never called in this
						// case.
						if (!(ex instanceof Pright))
							return d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {ex}, null);
						// For a right, f gets the right's still-lazy value; the EitherT it returns
						// is forced and its run value becomes the next m computation.
						return ((NEitherT)Util.demand(f.invoke(originCtx, new Object[] {ex.getChildLazy(0)}, null))).synthesized(Init.silver_core_run__ON__silver_core_EitherT);
					}
					@Override
					public final TypeRep getType() {
						final VarTypeRep tv_m = new VarTypeRep();
						final VarTypeRep tv_e = new VarTypeRep();
						final VarTypeRep tv_b = new VarTypeRep();
						final VarTypeRep tv_a = new VarTypeRep();
						// Continuation type: Either e a -> m (Either e b).
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_a)), new AppTypeRep(tv_m, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_b)));
					}
					@Override
					public final String toString() { return "lambda at silver:core:bind"; }
				}}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_e = new VarTypeRep();
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// Full signature: EitherT e m a -> (a -> EitherT e m b) -> EitherT e m b.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_b))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:bind"; }
		};
	}
}
