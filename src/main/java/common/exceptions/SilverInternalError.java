package common.exceptions;

/**
 * A broken invariant of the runtime or of the generated code.
 */
public class SilverInternalError extends SilverException {
	/**
	 * The trace printer reports this by its message alone, like any SilverException.
	 */
	public SilverInternalError(final String message) {
		super(message);
	}

	public SilverInternalError(final String message, final Throwable cause) {
		super(message, cause);
	}
}
