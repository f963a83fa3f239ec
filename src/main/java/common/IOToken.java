package common;

import silver.core.NIOVal;
import silver.core.NRandomGen;
import silver.core.Pioval;

/**
 * The token threaded through IO actions; sequencing on it orders their side effects.
 */
public final class IOToken {
	public static final IOToken singleton = new IOToken();

	private IOToken() {}

	/** Runs a random generator from a fresh seed, as an IO action. */
	public NIOVal runRandomGen(final OriginContext originCtx, final NRandomGen r) {
		// The seed comes from a new Random with no fixed seed, so each run differs; the same token
		// is returned with the result.
		return new Pioval(this, RandomGen.runRandomGen(originCtx, new java.util.Random(), r));
	}
}
