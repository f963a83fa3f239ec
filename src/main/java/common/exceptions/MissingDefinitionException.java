package common.exceptions;

/**
 * An attribute was demanded that has no equation where it is needed.
 */
public class MissingDefinitionException extends SilverException {
	public MissingDefinitionException(final String message) {
		// As a SilverException, it is printed in traces by its message, without a stack trace.
		super(message);
	}
}
