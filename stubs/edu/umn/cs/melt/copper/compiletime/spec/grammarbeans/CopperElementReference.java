// Stand-in for the parser generator: a reference to a grammar element by grammar id and element id.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

public class CopperElementReference {
	public final String sourceGrammar;
	public final String location;
	public final String grammarName;
	public final String name;

	public CopperElementReference(String sourceGrammar, String location, String grammarName, String name) {
		this.sourceGrammar = sourceGrammar;
		this.location = location;
		this.grammarName = grammarName;
		this.name = name;
	}

	@Override
	public String toString() {
		return grammarName + ":" + name;
	}
}
