// Stand-in for the parser generator: a terminal declaration.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class Terminal extends GrammarElement {
	/** Name in syntax error messages. */
	public final String prettyName;
	public final Regex regex;
	/** Operator precedence, or null. */
	public final Integer precedence;
	/** "left", "right", "nonassoc" (or "none"); "" or null when unspecified. */
	public final String associativity;
	/** Java type of the value the action code builds ("" for Object). */
	public final String type;
	/** Java statements run on each token: lexeme, virtualLocation, index, endIndex in scope; they set RESULT. */
	public final String code;
	/** Lexer classes (TerminalClass references). */
	public final List<CopperElementReference> classes;
	/** Prefix terminal, or null. */
	public final CopperElementReference prefix;
	/** Terminals or lexer classes this one loses to / wins over on an equal-length match. */
	public final List<CopperElementReference> submits, dominates;

	public Terminal(String sourceGrammar, String location, String id, String prettyName, Regex regex, Integer precedence,
			String associativity, String type, String code, Collection<? extends CopperElementReference> classes,
			CopperElementReference prefix, Collection<? extends CopperElementReference> submits,
			Collection<? extends CopperElementReference> dominates) {
		super(sourceGrammar, location, id);
		this.prettyName = prettyName;
		this.regex = regex;
		this.precedence = precedence;
		this.associativity = associativity;
		this.type = type;
		this.code = code;
		this.classes = copy(classes);
		this.prefix = prefix;
		this.submits = copy(submits);
		this.dominates = copy(dominates);
	}
}
