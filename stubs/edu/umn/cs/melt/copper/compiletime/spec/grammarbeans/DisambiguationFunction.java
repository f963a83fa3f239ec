// Stand-in for the parser generator: a disambiguation function over terminals and lexer classes.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class DisambiguationFunction extends GrammarElement {
	/** Java statements returning the chosen terminal number: lexeme and shiftable (BitSet) in scope. */
	public final String code;
	public final List<CopperElementReference> members;
	/** Also asked when only some of the members match. */
	public final boolean applicableToSubsets;

	public DisambiguationFunction(String sourceGrammar, String location, String id, String code,
			Collection<? extends CopperElementReference> members, boolean applicableToSubsets) {
		super(sourceGrammar, location, id);
		this.code = code;
		this.members = copy(members);
		this.applicableToSubsets = applicableToSubsets;
	}
}
