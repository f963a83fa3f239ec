// Stand-in for the parser generator: a nonterminal declaration.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class NonTerminal extends GrammarElement {
	public final String prettyName;
	/** Java type of the values its productions build ("" for Object). */
	public final String type;

	public NonTerminal(String sourceGrammar, String location, String id, String prettyName, String type) {
		super(sourceGrammar, location, id);
		this.prettyName = prettyName;
		this.type = type;
	}
}
