/*
 * Wraps a failure from reifying one annotation, naming it and its production and keeping the
 * failure as cause.
 */
package common.exceptions;

/**
 * Reification of a production's annotation failed.
 */
public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(final String prodName, final String annoName, final Throwable cause) {
		super("While reifying annotation " + annoName + " of production " + prodName, cause);
	}
}
