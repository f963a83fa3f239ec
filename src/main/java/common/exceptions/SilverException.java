package common.exceptions;

/**
 * Base of every exception the runtime raises; carries a cause chain like any exception.
 */
public class SilverException extends RuntimeException {
	public SilverException(final String message) {
		super(message);
	}

	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * The innermost cause of a chain of wrapped exceptions.
	 */
	public static Throwable getRootCause(Throwable t) {
		// The walk stops at a throwable that is its own cause, so self-referential chains end. The
		// result is never null.
		while (t.getCause() != null && t.getCause() != t)
			t = t.getCause();
		return t;
	}
}
