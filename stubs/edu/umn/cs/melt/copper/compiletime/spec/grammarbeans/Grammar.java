// Stand-in for the parser generator: a grammar, a named set of grammar elements.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class Grammar {
	public final String sourceGrammar;
	public final String location;
	public final String id;
	public final List<GrammarElement> elements;

	public Grammar(String sourceGrammar, String location, String id, Collection<? extends GrammarElement> elements) {
		this.sourceGrammar = sourceGrammar;
		this.location = location;
		this.id = id;
		this.elements = GrammarElement.copy(elements);
	}
}
