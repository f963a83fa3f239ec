/*
 * Ring dictionaries: their semiring dictionary plus a subtraction factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * Semirings with subtraction.
 */
public interface CRing {
	public CSemiring getSuper_silver_core_Semiring();

	/**
	 * Subtraction.
	 */
	public NodeFactory<?> getMember_sub();
}
