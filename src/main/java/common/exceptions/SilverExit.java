package common.exceptions;

/**
 * Ends the program with an exit code (thrown by exit); Main turns it into the process status.
 */
public class SilverExit extends SilverException {
	private final int exitCode;

	public SilverExit(final int exitCode) {
		// The message serves only traces; the code itself is read through getExitCode.
		super("Exit with code " + exitCode);
		this.exitCode = exitCode;
	}

	public int getExitCode() {
		return exitCode;
	}
}
