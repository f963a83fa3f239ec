// Stand-in for the parser generator: a parser specification (start symbol, layout, the grammars,
// and Java code pasted into the generated parser class).
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class ParserBean {
	public final String sourceGrammar;
	public final String location;
	public final String id;
	public final String name;
	public final CopperElementReference startSymbol;
	/** Layout around the start symbol, and of productions that declare none of their own. */
	public final List<CopperElementReference> startLayout;
	/** Java interfaces the generated class implements. */
	public final List<String> interfaceNames;
	/** Members pasted into the class, statements run before each parse, text put after the package line. */
	public final String parserClassAuxCode, parserInitCode, preambleCode;
	public final List<Grammar> grammars;

	public ParserBean(String sourceGrammar, String location, String id, String name, CopperElementReference startSymbol,
			Collection<? extends CopperElementReference> startLayout, Collection<String> interfaceNames, String parserClassAuxCode,
			String parserInitCode, String preambleCode, Grammar grammar) {
		this(sourceGrammar, location, id, name, startSymbol, startLayout, interfaceNames, parserClassAuxCode, parserInitCode,
				preambleCode, List.of(grammar));
	}

	protected ParserBean(String sourceGrammar, String location, String id, String name, CopperElementReference startSymbol,
			Collection<? extends CopperElementReference> startLayout, Collection<String> interfaceNames, String parserClassAuxCode,
			String parserInitCode, String preambleCode, List<Grammar> grammars) {
		this.sourceGrammar = sourceGrammar;
		this.location = location;
		this.id = id;
		this.name = name;
		this.startSymbol = startSymbol;
		this.startLayout = GrammarElement.copy(startLayout);
		this.interfaceNames = GrammarElement.copy(interfaceNames);
		this.parserClassAuxCode = parserClassAuxCode;
		this.parserInitCode = parserInitCode;
		this.preambleCode = preambleCode;
		this.grammars = grammars;
	}
}
