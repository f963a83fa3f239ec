// Stand-in for the parser runtime: the semantic action of a terminal, run when the scanner produces
// a token of it; what it returns is the child value handed to the production actions.
package edu.umn.cs.melt.copper.runtime.engines;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

@FunctionalInterface
public interface TerminalAction {
	/**
	 * @param lexeme the matched text
	 * @param virtualLocation where the match starts (file, 1-based line, 0-based column)
	 * @param index character offset of the match in the input
	 * @param endIndex character offset just past the match
	 */
	Object build(String lexeme, VirtualLocation virtualLocation, int index, int endIndex);
}
