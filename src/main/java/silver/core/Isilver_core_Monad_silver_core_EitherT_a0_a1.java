/*
 * EitherT monad over an inner monad, made of EitherT applicative and bind instances that each
 * receive the same inner monad held in the field.
 */
package silver.core;

import common.DecoratedNode;
import common.TopNode;

/**
 * Monad instance for EitherT<e m _>.
 */
public class Isilver_core_Monad_silver_core_EitherT_a0_a1 implements CMonad {
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Inner monad m, passed unchanged to each super instance.
	 */
	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Monad_silver_core_EitherT_a0_a1(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0);
	}

	@Override
	public final CBind getSuper_silver_core_Bind() {
		return new Isilver_core_Bind_silver_core_EitherT_a0_a1(d_silver_core_Monad_a0);
	}
}
