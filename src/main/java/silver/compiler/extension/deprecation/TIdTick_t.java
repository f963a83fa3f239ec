/*
 * Lexer terminal for an identifier with a single trailing tick, built by the parser from a
 * VirtualLocation and character indices or, through the static Terminalton, from a StringCatter
 * lexeme and an NLocation. Its name string is returned both by getName and by the Terminalton, and
 * getTerminalton returns that single static instance.
 */
package silver.compiler.extension.deprecation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Identifier ending in one tick, as in x', kept for old grammars.
 */
public class TIdTick_t extends Terminal {

	public TIdTick_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdTick_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:deprecation:IdTick_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Filled lazily on the first call with the same two lexer classes as the double-tick
		// identifier; later calls reuse the stored array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TIdTick_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdTick_t> {
		@Override
		public TIdTick_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdTick_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:deprecation:IdTick_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TIdTick_t> getTerminalton() {
		return terminalton;
	}
}
