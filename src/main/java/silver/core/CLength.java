package silver.core;

import common.NodeFactory;

/**
 * Types whose values have a length.
 */
public interface CLength {

	/**
	 * The length of the value.
	 */
	public NodeFactory<Integer> getMember_length();
}
