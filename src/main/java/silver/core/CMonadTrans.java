package silver.core;

import common.NodeFactory;

/**
 * Monad transformers: a monad m lifts into the transformed monad.
 */
public interface CMonadTrans {

	/**
	 * A computation of m as one of the transformed monad; m is the monad dictionary.
	 */
	public NodeFactory<?> getMember_lift(final CMonad d_silver_core_Monad_m);
}
