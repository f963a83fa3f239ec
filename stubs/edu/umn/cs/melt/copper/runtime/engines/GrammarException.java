// Stand-in for the parser runtime: a grammar that cannot be turned into parse tables (undeclared
// symbol, bad regex, LALR(1) conflict); thrown when the tables are built.
package edu.umn.cs.melt.copper.runtime.engines;

public class GrammarException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public GrammarException(String message) {
		super(message);
	}
}
