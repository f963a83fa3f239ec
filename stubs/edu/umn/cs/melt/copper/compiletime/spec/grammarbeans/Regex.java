// Stand-in for the parser generator: a regular expression of a terminal, as built by the grammar
// translation; the generator writes it out in the runtime's regex syntax.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public abstract class Regex {
	/** This regex in the syntax GrammarBuilder.terminal takes. */
	public abstract String toPattern();
}
