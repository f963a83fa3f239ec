/*
 * Terminal for the recursive do keyword. Each token keeps its lexeme and location and reports its
 * full grammar name and lexer classes. All tokens share one factory that rebuilds a token from a
 * lexeme and a location.
 */
package silver.compiler.extension.do_notation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Keyword of a recursive do block.
 */
public class TMDo_kwd extends Terminal {

	/**
	 * This constructor takes positions as a virtual location plus start and end indices.
	 */
	public TMDo_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMDo_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:MDo_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The list is cached after the first call. Its classes match those of the plain do
		// keyword, KEYWORD and RESERVED included.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TMDo_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMDo_kwd> {
		@Override
		public TMDo_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TMDo_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:MDo_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TMDo_kwd> getTerminalton() {
		return terminalton;
	}
}
