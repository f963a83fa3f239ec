package common;

/**
 * The token threaded through IO actions; sequencing on it orders their side effects.
 */
public final class IOToken {
	public static final IOToken singleton = new IOToken();

	private IOToken() {}
}
