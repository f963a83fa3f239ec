/*
 * Terminal for the left arrow of a bind. Each token keeps its lexeme and location and gives its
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
 * The left arrow of a monadic bind in a do block.
 */
public class TLArrow_t extends Terminal {

	public TLArrow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:LArrow_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The list is built on the first call and cached, so every later call returns the same
		// array. The arrow sits in SPECOP rather than in the KEYWORD and RESERVED classes.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		}
		return lexerclasses;
	}

	/**
	 * There is one factory per class, and getTerminalton returns it.
	 */
	public static final RTTIManager.Terminalton<TLArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLArrow_t> {
		@Override
		public TLArrow_t construct(final StringCatter lexeme, final NLocation location) {
			return new TLArrow_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:LArrow_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TLArrow_t> getTerminalton() {
		return terminalton;
	}
}
