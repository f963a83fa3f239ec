package silver.util.random;

import common.NodeFactory;

import silver.core.NPair;

// This is the interface of the "Random" typeclass.
public interface CRandom {
	/**
	 * Default members call other members through this, so an instance's own members are used.
	 */
	default public CRandom currentInstance() { return this; }

	/**
	 * A random value drawn with a token: RandomToken -> Pair<a, RandomToken>, the second component
	 * being the token to use next.
	 */
	public NodeFactory<NPair> getMember_randomT();
}
