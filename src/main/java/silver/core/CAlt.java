package silver.core;

import common.NodeFactory;

/**
 * Functors with a choice between two values.
 */
public interface CAlt {
	/**
	 * This is the superclass dictionary; map is reached through it, alongside alt.
	 */
	public CFunctor getSuper_silver_core_Functor();

	/**
	 * The first value, or the second if the first fails.
	 */
	public NodeFactory<?> getMember_alt();
}
