package silver.core;

import common.NodeFactory;

/**
 * Types with addition and multiplication.
 */
public interface CSemiring {

	/**
	 * Addition.
	 */
	public NodeFactory<?> getMember_add();

	/**
	 * The neutral value of add.
	 */
	public Object getMember_zero();

	/**
	 * Multiplication.
	 */
	public NodeFactory<?> getMember_mul();

	/**
	 * The neutral value of mul.
	 */
	public Object getMember_one();
}
