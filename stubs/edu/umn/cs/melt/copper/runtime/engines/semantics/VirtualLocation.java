// Stand-in for the parser runtime: the place in a source file where a token starts
// (file name, 1-based line, 0-based column), handed to every terminal class.
package edu.umn.cs.melt.copper.runtime.engines.semantics;

public final class VirtualLocation {
	private final String fileName;
	private final int line;
	private final int column;

	public VirtualLocation(String fileName, int line, int column) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
	}

	public String getFileName() { return fileName; }

	/** 1-based line. */
	public int getLine() { return line; }

	/** 0-based column. */
	public int getColumn() { return column; }

	@Override
	public String toString() { return fileName + ":" + line + ":" + column; }
}
