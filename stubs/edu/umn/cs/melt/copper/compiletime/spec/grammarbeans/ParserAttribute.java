// Stand-in for the parser generator: a parser attribute, a field of the parser object that semantic
// actions share during one parse.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class ParserAttribute extends GrammarElement {
	/** Java type of the field. */
	public final String type;
	/** Java statements run at the start of each parse to initialise it. */
	public final String code;

	public ParserAttribute(String sourceGrammar, String location, String id, String type, String code) {
		super(sourceGrammar, location, id);
		this.type = type;
		this.code = code;
	}
}
