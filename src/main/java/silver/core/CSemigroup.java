package silver.core;

import common.NodeFactory;

/**
 * Types with an associative way to combine two values.
 */
public interface CSemigroup {

	/**
	 * The two values combined.
	 */
	public NodeFactory<?> getMember_append();
}
