/*
 * Token class for the operator terminal silver:compiler:definition:core:NEQ_t, providing its name,
 * its Silver, LSP Operator and OP lexer classes, and a shared Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNEQ_t extends Terminal {

	public TNEQ_t(final String lexeme, final VirtualLocation virtualLocation,
			final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	/**
	 * Second constructor path, taking a prebuilt StringCatter lexeme and NLocation;
	 * Terminalton.construct relies on it.
	 */
	public TNEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:NEQ_t";
	}

	/**
	 * Cache of the lexer-class array, assigned at most once because it is private and set only
	 * while null.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TNEQ_t.lexerclasses == null) {
			TNEQ_t.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:langutil:lsp:Operator",
					"silver:compiler:definition:core:OP" };
		}
		return TNEQ_t.lexerclasses;
	}

	/**
	 * Static singleton factory, the instance getTerminalton returns.
	 */
	public static final RTTIManager.Terminalton<TNEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TNEQ_t> {

		@Override
		public TNEQ_t construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TNEQ_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:NEQ_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TNEQ_t> getTerminalton() {
		return TNEQ_t.terminalton;
	}

}
