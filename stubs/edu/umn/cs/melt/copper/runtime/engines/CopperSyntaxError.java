// Stand-in for the parser runtime: a syntax error found while parsing, with where it happened, the
// text found there and the terminals that would have been accepted.
package edu.umn.cs.melt.copper.runtime.engines;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import java.util.List;

public class CopperSyntaxError extends Exception {
	private static final long serialVersionUID = 1L;

	private final VirtualLocation location;
	private final int index;
	private final String unexpected;
	private final List<String> expected;

	CopperSyntaxError(String message, VirtualLocation location, int index, String unexpected, List<String> expected) {
		super(message);
		this.location = location;
		this.index = index;
		this.unexpected = unexpected;
		this.expected = expected;
	}

	public VirtualLocation getLocation() { return location; }
	public String getFileName() { return location.getFileName(); }
	/** 1-based line. */
	public int getLine() { return location.getLine(); }
	/** 0-based column. */
	public int getColumn() { return location.getColumn(); }
	/** Character offset in the input. */
	public int getIndex() { return index; }
	/** The text found (a lexeme, one character, or "" at the end of the input). */
	public String getUnexpected() { return unexpected; }
	/** Names of the terminals valid at this point, as declared; "<EOF>" for the end of the input. */
	public List<String> getExpected() { return expected; }
}
