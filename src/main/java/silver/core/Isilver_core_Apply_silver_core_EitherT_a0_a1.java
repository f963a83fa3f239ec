/*
 * Supplies ap for EitherT over a monad m; the Monad dictionary passed to the constructor feeds
 * every instance it builds. ap(etf, etx) is written in terms of the EitherT Bind and Functor
 * instances. It binds etf, and the callback maps the function it receives over etx. How a left
 * from etf is passed along is decided by that Bind instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Apply instance for EitherT<e m _>: the first left, if any.
 */
public class Isilver_core_Apply_silver_core_EitherT_a0_a1 implements CApply {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Monad dictionary for m; it goes directly to the Bind instance and, through its Applicative,
	 * Apply and Functor superclasses, to the Functor instance.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Apply_silver_core_EitherT_a0_a1(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CFunctor getSuper_silver_core_Functor() {
		// The EitherT Functor needs only m's Functor, so the dictionary is walked from Monad to
		// Applicative to Apply to Functor.
		return new Isilver_core_Functor_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getSuper_silver_core_Apply().getSuper_silver_core_Functor());
	}

	@Override
	public NodeFactory<NEitherT> getMember_ap() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Neither argument is forced here: etf goes into bind, and etx goes into the
				// callback's map.
				final Object etf = args[0], etx = args[1];
				return (NEitherT)new Isilver_core_Bind_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0).getMember_bind().invoke(originCtx, new Object[] {etf, new NodeFactory<NEitherT>() {
					@Override
					public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// args[0] is the function taken from etf's right, and mapping it over etx
						// gives the final EitherT; a right holding x -> x + 1 and a right holding
						// 4 give a result holding 5.
						return (NEitherT)new Isilver_core_Functor_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getSuper_silver_core_Apply().getSuper_silver_core_Functor()).getMember_map().invoke(originCtx, new Object[] {args[0], etx}, null);
					}
					@Override
					public final TypeRep getType() {
						final VarTypeRep tv_e = new VarTypeRep();
						final VarTypeRep tv_m = new VarTypeRep();
						final VarTypeRep tv_b = new VarTypeRep();
						final VarTypeRep tv_a = new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_b));
					}
					@Override
					public final String toString() { return "lambda at silver:core:ap"; }
				}}, null);
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_e = new VarTypeRep();
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_b = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				// The type is EitherT<e, m, a -> b> -> EitherT<e, m, a> -> EitherT<e, m, b>.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), tv_b))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_b));
			}
			@Override
			public final String toString() { return "silver:core:ap"; }
		};
	}
}
