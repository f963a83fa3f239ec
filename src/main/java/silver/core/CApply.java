package silver.core;

import common.NodeFactory;

/**
 * Functors whose functions can be applied to their values.
 */
public interface CApply {
	/**
	 * This is the superclass dictionary; map is reached through it, alongside ap.
	 */
	public CFunctor getSuper_silver_core_Functor();

	/**
	 * The functions in the first applied to the values in the second.
	 */
	public NodeFactory<?> getMember_ap();
}
