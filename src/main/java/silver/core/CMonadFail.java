package silver.core;

import common.NodeFactory;

/**
 * Monads that can fail with a message.
 */
public interface CMonadFail {
	/**
	 * This is the superclass dictionary; pure and bind are reached through Monad.
	 */
	public CMonad getSuper_silver_core_Monad();

	/**
	 * A failed computation with the message.
	 */
	public NodeFactory<?> getMember_fail();
}
