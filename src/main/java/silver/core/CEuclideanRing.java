package silver.core;

import common.NodeFactory;

/**
 * Rings with division with remainder.
 */
public interface CEuclideanRing {
	/**
	 * This is the superclass dictionary; div and mod sit beside the Ring operations reached
	 * through it.
	 */
	public CRing getSuper_silver_core_Ring();

	/**
	 * The size of a value, that the remainder is smaller in.
	 */
	public NodeFactory<Integer> getMember_degree();

	/**
	 * The quotient.
	 */
	public NodeFactory<?> getMember_div();

	/**
	 * The remainder.
	 */
	public NodeFactory<?> getMember_mod();
}
