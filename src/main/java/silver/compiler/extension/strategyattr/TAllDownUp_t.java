/*
 * Defines the token type `AllDownUp_t`, built from scanner position data or from a lexeme and an
 * `NLocation`. It reports its qualified name and four lexer classes, and exposes one `Terminalton`
 * for the runtime to rebuild tokens.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAllDownUp_t extends Terminal {

	public TAllDownUp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAllDownUp_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:AllDownUp_t"; }

	/**
	 * Built the first time `getLexerClasses` runs. Every later call returns the same array.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAllDownUp_t> terminalton = new Terminalton();

	/**
	 * Rebuilds an `AllDownUp_t` token only from a lexeme and an `NLocation`.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAllDownUp_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TAllDownUp_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TAllDownUp_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:AllDownUp_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAllDownUp_t> getTerminalton() {
		return terminalton;
	}
}
