/*
 * Defines the token type `BottomUp_t`, built from scanner position data or from a lexeme and an
 * `NLocation`. It reports its qualified name and four lexer classes, and holds one shared
 * `Terminalton` for the runtime.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBottomUp_t extends Terminal {

	public TBottomUp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBottomUp_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:BottomUp_t"; }

	/**
	 * Stays null until `getLexerClasses` first runs. After that, the same four-entry array is
	 * returned.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TBottomUp_t> terminalton = new Terminalton();

	/**
	 * Lets the runtime make a `BottomUp_t` from a lexeme and an `NLocation`.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TBottomUp_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TBottomUp_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TBottomUp_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:BottomUp_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TBottomUp_t> getTerminalton() {
		return terminalton;
	}
}
