package common.exceptions;

/**
 * An error raised by the program itself: error(), a failed match, a bad reification.
 */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message);
	}

	public SilverError(final String message, final Throwable cause) {
		// The cause keeps the underlying failure, such as an IOException, in the chain.
		super(message, cause);
	}
}
