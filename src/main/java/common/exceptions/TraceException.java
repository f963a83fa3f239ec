package common.exceptions;

/**
 * One frame of context (which function or attribute was being evaluated) around a failure.
 */
public class TraceException extends SilverException {
	public TraceException(final String message, final Throwable cause) {
		// The cause is the failure this frame wraps; traces print outer frames first.
		super(message, cause);
	}

	public TraceException(final String message) {
		super(message);
	}
}
