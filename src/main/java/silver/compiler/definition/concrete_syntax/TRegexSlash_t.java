/*
 * A single lexed RegexSlash_t token, built either from scanner output (lexeme, virtual location,
 * start and end index) or from a StringCatter lexeme and NLocation. The shared terminalton builds
 * the second kind for code that holds only a Terminalton reference. getLexerClasses reports the
 * one lexer class this terminal belongs to.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexSlash_t extends Terminal {

	public TRegexSlash_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRegexSlash_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() { return "silver:compiler:definition:concrete_syntax:RegexSlash_t"; }

	/**
	 * Stays null until the first getLexerClasses call fills it; every instance then gets this same
	 * array back, so changing an element changes it for all.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses =
				new String[] {new String("silver:langutil:lsp:Regexp")};
		}
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TRegexSlash_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRegexSlash_t> {

		public TRegexSlash_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRegexSlash_t(lexeme, location);
		}

		public String getName() { return "silver:compiler:definition:concrete_syntax:RegexSlash_t"; }
	}
	
	public RTTIManager.Terminalton<TRegexSlash_t> getTerminalton() {
		return terminalton;
	}
}
