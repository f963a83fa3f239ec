package silver.core;

import common.NodeFactory;

/**
 * Type constructors whose contents can be mapped.
 */
public interface CFunctor {

	/**
	 * f applied to the contents.
	 */
	public NodeFactory<?> getMember_map();
}
