package silver.core;

import common.NodeFactory;

/**
 * Types with the operations of logic.
 */
public interface CHeytingAlgebra {

	/**
	 * False.
	 */
	public Object getMember_ff();

	/**
	 * True.
	 */
	public Object getMember_tt();

	/**
	 * Implication.
	 */
	public NodeFactory<?> getMember_implies();

	/**
	 * Conjunction.
	 */
	public NodeFactory<?> getMember_conj();

	/**
	 * Disjunction.
	 */
	public NodeFactory<?> getMember_disj();

	/**
	 * Negation.
	 */
	public NodeFactory<?> getMember_not();
}
