/*
 * MonadFail for EitherT with String errors over an inner monad held in a field. fail puts the
 * message into a left, lifts it into the inner monad with that monad's pure, and wraps it in a
 * PeitherT. The monad super instance is an EitherT monad over the same inner monad.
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
 * MonadFail instance for EitherT<String m _>: the message as a left.
 */
public class Isilver_core_MonadFail_silver_core_EitherT_String_a0 implements CMonadFail {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Inner monad m, shared with the EitherT monad this instance names as its super.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_MonadFail_silver_core_EitherT_String_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CMonad getSuper_silver_core_Monad() {
		return new Isilver_core_Monad_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0);
	}

	@Override
	public NodeFactory<NEitherT> getMember_fail() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The message args[0] enters the left undemanded, and the pure call sits in a
				// Thunk, so fail("x") builds its m value only when that value is demanded.
				return new PeitherT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {new Pleft(false, args[0])}, null)));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep tv_m = new VarTypeRep();
				final VarTypeRep tv_a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("String")), tv_m), tv_a));
			}
			@Override
			public final String toString() { return "silver:core:fail"; }
		};
	}
}
