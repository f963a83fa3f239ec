/*
 * Defines the token type `All_t`, built from scanner position data or from a lexeme and an
 * `NLocation`. It reports its qualified name and four lexer classes, and exposes one shared
 * `Terminalton` for runtime construction.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAll_t extends Terminal {

	public TAll_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAll_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:All_t"; }

	/**
	 * Created on demand the first time it is asked for, then handed back on each later call.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAll_t> terminalton = new Terminalton();

	/**
	 * Constructs `All_t` tokens from a lexeme and a location.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAll_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TAll_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TAll_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:All_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAll_t> getTerminalton() {
		return terminalton;
	}
}
