/*
 * Lexer terminal for an identifier with two trailing ticks: it holds the matched lexeme and its
 * location, reports its qualified name, and lists its lexer classes. The parser builds it from a
 * VirtualLocation and an index range, while the shared Terminalton rebuilds it from a StringCatter
 * lexeme and an NLocation, and getTerminalton hands back that one static instance for reflective
 * use.
 */
package silver.compiler.extension.deprecation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Identifier ending in two ticks, as in x'', kept for old grammars.
 */
public class TIdTickTick_t extends Terminal {

	public TIdTickTick_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdTickTick_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:deprecation:IdTickTick_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call, and the same array object is returned on every
		// later call.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TIdTickTick_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdTickTick_t> {
		@Override
		public TIdTickTick_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdTickTick_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:deprecation:IdTickTick_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TIdTickTick_t> getTerminalton() {
		return terminalton;
	}
}
