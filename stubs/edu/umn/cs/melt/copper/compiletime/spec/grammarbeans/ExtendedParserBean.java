// Stand-in for the parser generator: a parser specification of a host grammar composed with an
// extension grammar; compiled as the union of both.
package edu.umn.cs.melt.copper.compiletime.spec.grammarbeans;

import java.util.Collection;
import java.util.List;

public class ExtendedParserBean extends ParserBean {
	public final Grammar hostGrammar, extensionGrammar;

	public ExtendedParserBean(String sourceGrammar, String location, String id, String name, CopperElementReference startSymbol,
			Collection<? extends CopperElementReference> startLayout, Collection<String> interfaceNames, String parserClassAuxCode,
			String parserInitCode, String preambleCode, Grammar hostGrammar, Grammar extensionGrammar) {
		super(sourceGrammar, location, id, name, startSymbol, startLayout, interfaceNames, parserClassAuxCode, parserInitCode,
				preambleCode, List.of(hostGrammar, extensionGrammar));
		this.hostGrammar = hostGrammar;
		this.extensionGrammar = extensionGrammar;
	}
}
