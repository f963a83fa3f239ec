package silver.util.random;

import common.NodeFactory;

import silver.core.NPair;
import silver.core.NRandomGen;

// This is the interface of the "RandomRange" typeclass.
public interface CRandomRange {
	/**
	 * Default members call other members through this, so an instance's own members are used.
	 */
	default public CRandomRange currentInstance() { return this; }

	/**
	 * A generator of values between two bounds, both included: a -> a -> RandomGen<a>.
	 */
	public NodeFactory<NRandomGen> getMember_randomRange();

	/**
	 * The same drawn with a token: a -> a -> RandomToken -> Pair<a, RandomToken>.
	 */
	public NodeFactory<NPair> getMember_randomRangeT();
}
