package silver.core;

import common.NodeFactory;

/**
 * Rings with reciprocals.
 */
public interface CDivisionRing {
	/**
	 * This is the superclass dictionary; sub, add, mul and the rest come through Ring.
	 */
	public CRing getSuper_silver_core_Ring();

	/**
	 * The reciprocal.
	 */
	public NodeFactory<?> getMember_recip();
}
