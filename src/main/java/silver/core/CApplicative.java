package silver.core;

import common.NodeFactory;

/**
 * Apply with a way to make a value of any value.
 */
public interface CApplicative {
	/**
	 * This is the superclass dictionary; ap, and through it Functor's map, is reached here.
	 */
	public CApply getSuper_silver_core_Apply();

	/**
	 * The value with no effects.
	 */
	public NodeFactory<?> getMember_pure();
}
