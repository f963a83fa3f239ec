/*
 * Plus for MaybeT over a monad held in a field. empty is a PmaybeT around a Thunk that applies the
 * monad's pure to nothing. Alt is built from the same monad.
 */
package silver.core;

import common.DecoratedNode;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

/**
 * Plus instance for MaybeT<m _>: nothing, in m.
 */
public class Isilver_core_Plus_silver_core_MaybeT_a0 implements CPlus {
	static final DecoratedNode context = TopNode.singleton;

	public final CMonad d_silver_core_Monad_a0;

	public Isilver_core_Plus_silver_core_MaybeT_a0(final CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	@Override
	public final CAlt getSuper_silver_core_Alt() {
		return new Isilver_core_Alt_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
	}

	@Override
	public NMaybeT getMember_empty() {
		// pure is reached through the monad's Applicative superclass and runs with ENTRY_CONTEXT
		// rather than a caller's origin context. The Thunk delays that call until the value is
		// demanded.
		return new PmaybeT(false, new Thunk<Object>(() -> d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(OriginContext.ENTRY_CONTEXT, new Object[] {Pnothing.singleton}, null)));
	}
}
