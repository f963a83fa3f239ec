/*
 * Builds the parser generator's grammar beans, one factory method per bean kind, each passing its
 * arguments through unchanged except the location. The location is turned into a
 * "file:line:column" string by `loc`, and a null location stays null. The remaining methods make
 * character-set regexes and run the generator on a finished parser bean. The caller builds the
 * beans bottom-up: references and regexes first, then elements, then a grammar, and finally a
 * parser bean for `compile`.
 */
package common;

import java.util.Collection;

import edu.umn.cs.melt.copper.compiletime.ParserCompiler;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CharacterSetRegex;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.CopperElementReference;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.DisambiguationFunction;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ExtendedParserBean;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ExtensionGrammar;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Grammar;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.GrammarElement;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.NonTerminal;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserAttribute;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.ParserBean;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Production;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Regex;
import edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.TerminalClass;

import silver.core.NIOVal;
import silver.core.NLocation;
import silver.core.Pioval;

/**
 * Builds the parser generator's grammar beans from a grammar's parser declarations, and runs the
 * generator on them.
 */
public final class CopperUtil {
	/**
	 * The class holds only static members and is never instantiated.
	 */
	private CopperUtil() {}

	/** A location as the beans keep it: "file:line:column". */
	private static String loc(final NLocation l) {
		// Beans built from a null location get a null location string rather than failing.
		if (l == null)
			return null;
		// The location must be a Node, or the cast throws ClassCastException.
		final Node n = (Node)l;
		// Children 0, 1 and 2 are joined with colons, so children "a.sv", 3 and 7 give "a.sv:3:7".
		return n.getChild(0) + ":" + n.getChild(1) + ":" + n.getChild(2);
	}

	/**
	 * A reference names an element by its grammar and name, so beans can point at elements defined
	 * elsewhere.
	 */
	public static CopperElementReference makeElementReference(final String sourceGrammar, final NLocation location, final String grammarName, final String name) {
		return new CopperElementReference(sourceGrammar, loc(location), grammarName, name);
	}

	public static edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Terminal makeTerminal(final String sourceGrammar, final NLocation location, final String id, final String pp, final Regex regex, final Integer precedence, final String associativity, final String type, final String code, final Collection<CopperElementReference> classes, final CopperElementReference prefix, final Collection<CopperElementReference> submits, final Collection<CopperElementReference> dominates) {
		// The qualified name keeps this Terminal distinct from any other class of that name, and
		// the class, prefix, submit and dominate references pass through as given.
		return new edu.umn.cs.melt.copper.compiletime.spec.grammarbeans.Terminal(sourceGrammar, loc(location), id, pp, regex, precedence, associativity, type, code, classes, prefix, submits, dominates);
	}

	public static NonTerminal makeNonTerminal(final String sourceGrammar, final NLocation location, final String id, final String pp, final String type) {
		return new NonTerminal(sourceGrammar, loc(location), id, pp, type);
	}

	public static Production makeProduction(final String sourceGrammar, final NLocation location, final String id, final Integer precedence, final CopperElementReference operator, final String code, final CopperElementReference lhs, final Collection<CopperElementReference> rhs, final Collection<CopperElementReference> prodLayout) {
		// The right-hand side and the production's layout are references, so the symbols they name
		// must exist as beans in the grammar.
		return new Production(sourceGrammar, loc(location), id, precedence, operator, code, lhs, rhs, prodLayout);
	}

	public static TerminalClass makeTerminalClass(final String sourceGrammar, final NLocation location, final String id) {
		return new TerminalClass(sourceGrammar, loc(location), id);
	}

	/**
	 * The `applicableToSubsets` flag is handed to the bean unchanged.
	 */
	public static DisambiguationFunction makeDisambiguationFunction(final String sourceGrammar, final NLocation location, final String id, final String code, final Collection<CopperElementReference> members, final boolean applicableToSubsets) {
		return new DisambiguationFunction(sourceGrammar, loc(location), id, code, members, applicableToSubsets);
	}

	public static ParserAttribute makeParserAttribute(final String sourceGrammar, final NLocation location, final String id, final String type, final String code) {
		return new ParserAttribute(sourceGrammar, loc(location), id, type, code);
	}

	/**
	 * The element collection is the grammar's content as the generator will see it.
	 */
	public static Grammar makeGrammar(final String sourceGrammar, final NLocation location, final String id, final Collection<GrammarElement> elements) {
		return new Grammar(sourceGrammar, loc(location), id, elements);
	}

	/**
	 * Beyond a plain grammar, an extension grammar carries its marking terminals, bridge
	 * productions and glue disambiguation functions as references.
	 */
	public static ExtensionGrammar makeExtensionGrammar(final String sourceGrammar, final NLocation location, final String id, final Collection<GrammarElement> elements, final Collection<CopperElementReference> markingTerminals, final Collection<CopperElementReference> bridgeProductions, final Collection<CopperElementReference> glueDisambiguationFunctions) {
		return new ExtensionGrammar(sourceGrammar, loc(location), id, elements, markingTerminals, bridgeProductions, glueDisambiguationFunctions);
	}

	/**
	 * The start symbol and start layout are references into `grammar`, and the code strings are
	 * handed on verbatim.
	 */
	public static ParserBean makeParserBean(final String sourceGrammar, final NLocation location, final String id, final String name, final CopperElementReference startSymbol, final Collection<CopperElementReference> startLayout, final Collection<String> interfaceNames, final String parserClassAuxCode, final String parserInitCode, final String preambleCode, final Grammar grammar) {
		return new ParserBean(sourceGrammar, loc(location), id, name, startSymbol, startLayout, interfaceNames, parserClassAuxCode, parserInitCode, preambleCode, grammar);
	}

	/**
	 * An extended parser differs from a plain one only in taking a host grammar and an extension
	 * grammar instead of one grammar.
	 */
	public static ExtendedParserBean makeExtendedParserBean(final String sourceGrammar, final NLocation location, final String id, final String name, final CopperElementReference startSymbol, final Collection<CopperElementReference> startLayout, final Collection<String> interfaceNames, final String parserClassAuxCode, final String parserInitCode, final String preambleCode, final Grammar hostGrammar, final Grammar extGrammar) {
		return new ExtendedParserBean(sourceGrammar, loc(location), id, name, startSymbol, startLayout, interfaceNames, parserClassAuxCode, parserInitCode, preambleCode, hostGrammar, extGrammar);
	}

	/**
	 * The regex matches exactly the one character given.
	 */
	public static Regex makeSingleChar(final String c) {
		return CharacterSetRegex.singleChar(c);
	}

	/**
	 * The regex matches every character from `lower` to `upper`, as the generator's charRange
	 * defines it.
	 */
	public static Regex makeCharRange(final String lower, final String upper) {
		return CharacterSetRegex.charRange(lower, upper);
	}

	/** Writes the parser class (and the dumps asked for); the value is the generator's exit code. */
	public static NIOVal compile(final ParserBean parser, final String packageName, final String parserName, final boolean runMDA, final String outFile, final boolean dumpHtml, final String dumpHtmlTo, final boolean xmlDump, final IOToken io) {
		// The generator's diagnostics go to standard error, and its integer result is kept as the
		// exit code.
		final int result = ParserCompiler.compile(parser, packageName, parserName, runMDA, outFile, dumpHtml, dumpHtmlTo, xmlDump, System.err);
		// The incoming IO token is paired with the boxed code, so callers thread IO order through
		// the returned value.
		return new Pioval(io, Integer.valueOf(result));
	}
}
