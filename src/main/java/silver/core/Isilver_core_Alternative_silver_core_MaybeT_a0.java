/*
 * Builds the Alternative instance for MaybeT over a monad m. It hands the Monad dictionary given
 * to the constructor on to fresh Applicative and Plus instances for MaybeT. Nothing is cached, so
 * each getter call makes a new instance.
 */
package silver.core;

import common.DecoratedNode;
import common.TopNode;

/**
 * Alternative instance for MaybeT<m _>.
 */
public class Isilver_core_Alternative_silver_core_MaybeT_a0 implements CAlternative {
	static final DecoratedNode context = TopNode.singleton;

	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Alternative_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public final CPlus getSuper_silver_core_Plus() {
		return new Isilver_core_Plus_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}
}
