/*
 * Defines the token type `Choice_t`, built from scanner position data or from a lexeme and an
 * `NLocation`. It reports its qualified name, belongs to no lexer class and exposes one shared
 * `Terminalton`.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TChoice_t extends Terminal {

	public TChoice_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TChoice_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:Choice_t"; }

	/**
	 * Set lazily to an empty array, so callers get a zero-length result rather than null.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TChoice_t> terminalton = new Terminalton();

	/**
	 * Rebuilds a `Choice_t` token from a lexeme and an `NLocation`.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TChoice_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TChoice_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TChoice_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:Choice_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TChoice_t> getTerminalton() {
		return terminalton;
	}
}
