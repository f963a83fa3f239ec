// Stand-in for the parser generator: an extension grammar, composed with a host grammar; its marking
// terminals, bridge productions and glue disambiguation functions matter only to the modular
// determinism analysis, which the stand-in does not do.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class ExtensionGrammar extends Grammar {
	public final List<CopperElementReference> markingTerminals, bridgeProductions, glueDisambiguationFunctions;

	public ExtensionGrammar(String sourceGrammar, String location, String id, Collection<? extends GrammarElement> elements,
			Collection<? extends CopperElementReference> markingTerminals, Collection<? extends CopperElementReference> bridgeProductions,
			Collection<? extends CopperElementReference> glueDisambiguationFunctions) {
		super(sourceGrammar, location, id, elements);
		this.markingTerminals = GrammarElement.copy(markingTerminals);
		this.bridgeProductions = GrammarElement.copy(bridgeProductions);
		this.glueDisambiguationFunctions = GrammarElement.copy(glueDisambiguationFunctions);
	}
}
