/*
 * Defines the token type `AllBottomUp_t`, built either from a scanner `VirtualLocation` with start
 * and end indices or from a `StringCatter` lexeme and an `NLocation`. It reports its qualified
 * name and lexer classes, and exposes a shared `Terminalton` for runtime construction.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAllBottomUp_t extends Terminal {

	public TAllBottomUp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAllBottomUp_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:AllBottomUp_t"; }

	/**
	 * Filled on the first `getLexerClasses` call, then returned unchanged to every later call.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAllBottomUp_t> terminalton = new Terminalton();

	/**
	 * The runtime uses this to rebuild the token from a lexeme and location through the
	 * `NLocation` constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAllBottomUp_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TAllBottomUp_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TAllBottomUp_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:AllBottomUp_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAllBottomUp_t> getTerminalton() {
		return terminalton;
	}
}
