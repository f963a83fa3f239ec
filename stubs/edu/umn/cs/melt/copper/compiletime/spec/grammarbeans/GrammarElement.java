// Stand-in for the parser generator: what every declaration in a grammar has (the grammar of the
// source it came from, where it was declared, its id).
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class GrammarElement {
	public final String sourceGrammar;
	/** Where it was declared, for messages (e.g. "file:line:column"); may be null. */
	public final String location;
	/** Unique among the elements of all grammars of a parser; used as the symbol name. */
	public final String id;

	protected GrammarElement(String sourceGrammar, String location, String id) {
		this.sourceGrammar = sourceGrammar;
		this.location = location;
		this.id = id;
	}

	static <T> List<T> copy(Collection<? extends T> c) {
		return c == null ? List.of() : List.copyOf(new ArrayList<T>(c));
	}
}
