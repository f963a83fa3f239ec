/*
 * Terminal for the do keyword. Each token keeps its lexeme and location and reports its full
 * grammar name and lexer classes. All tokens share one factory that rebuilds a token from a lexeme
 * and a location.
 */
package silver.compiler.extension.do_notation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Keyword of a do block.
 */
public class TDo_kwd extends Terminal {

	public TDo_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDo_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:Do_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The class list is built on the first call and kept in a static field, so every later
		// call returns that same array. The list puts the keyword among the KEYWORD and RESERVED
		// classes.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TDo_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDo_kwd> {
		@Override
		public TDo_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TDo_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:Do_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TDo_kwd> getTerminalton() {
		return terminalton;
	}
}
