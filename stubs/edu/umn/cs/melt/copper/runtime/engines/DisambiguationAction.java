// Stand-in for the parser runtime: a disambiguation function, asked to choose among terminals that
// match the same lexeme and that dominates/submits could not tell apart.
package edu.umn.cs.melt.copper.runtime.engines;

import java.util.BitSet;

@FunctionalInterface
public interface DisambiguationAction {
	/**
	 * @param lexeme the text all candidates match
	 * @param shiftable numbers of the candidate terminals (declaration order, from 0)
	 * @return the number of the chosen terminal, or -1 when it cannot choose
	 */
	int choose(String lexeme, BitSet shiftable);
}
