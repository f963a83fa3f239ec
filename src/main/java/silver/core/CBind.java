package silver.core;

import common.NodeFactory;

/**
 * Apply where a computation can depend on the value of another.
 */
public interface CBind {
	/**
	 * This is the superclass dictionary. Bind sits on Apply, not on Applicative.
	 */
	public CApply getSuper_silver_core_Apply();

	/**
	 * The first, then the computation the function gives for its value.
	 */
	public NodeFactory<?> getMember_bind();
}
