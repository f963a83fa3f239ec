// Stand-in for the parser generator: a lexer class, which terminals join through their classes.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class TerminalClass extends GrammarElement {
	public TerminalClass(String sourceGrammar, String location, String id) {
		super(sourceGrammar, location, id);
	}
}
