// Stand-in for the parser runtime: the stretch of input a production covers, given to its action.
package edu.umn.cs.melt.copper.runtime.engines;

public final class Span {
	private final String fileName;
	private final int line, column, endLine, endColumn, index, endIndex;

	Span(String fileName, int line, int column, int endLine, int endColumn, int index, int endIndex) {
		this.fileName = fileName;
		this.line = line;
		this.column = column;
		this.endLine = endLine;
		this.endColumn = endColumn;
		this.index = index;
		this.endIndex = endIndex;
	}

	public String getFileName() { return fileName; }
	/** 1-based line of the first character. */
	public int getLine() { return line; }
	/** 0-based column of the first character. */
	public int getColumn() { return column; }
	/** Line and column just past the last character. */
	public int getEndLine() { return endLine; }
	public int getEndColumn() { return endColumn; }
	/** Character offsets of the start and just past the end; equal for an empty production. */
	public int getIndex() { return index; }
	public int getEndIndex() { return endIndex; }
}
