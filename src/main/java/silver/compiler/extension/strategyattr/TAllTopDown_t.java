/*
 * Defines the token type `AllTopDown_t`, built from scanner position data or from a lexeme and an
 * `NLocation`. It reports its qualified name, four lexer classes and a single shared
 * `Terminalton`.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAllTopDown_t extends Terminal {

	public TAllTopDown_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAllTopDown_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:AllTopDown_t"; }

	/**
	 * Set on the first `getLexerClasses` call and reused for every token of this type after that.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAllTopDown_t> terminalton = new Terminalton();

	/**
	 * Builds an `AllTopDown_t` token only through the `StringCatter`/`NLocation` constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAllTopDown_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TAllTopDown_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TAllTopDown_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:AllTopDown_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAllTopDown_t> getTerminalton() {
		return terminalton;
	}
}
