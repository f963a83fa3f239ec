/*
 * Wraps a failure from reifying one child; the message counts from one, so index 0 of 3 children
 * reads "(1 of 3)".
 */
package common.exceptions;

/**
 * Reification of a production's child failed.
 */
public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String prodName, final String childName, final int numChildren, final int childIndex, final Throwable cause) {
		super("While reifying child " + childName + " (" + (childIndex + 1) + " of " + numChildren + ") of production " + prodName, cause);
	}
}
