/*
 * Token type for the undecoration prefix operator. It is made by the scanner from a
 * VirtualLocation and index range, or from a lexeme and location through its Terminalton. It
 * reports its grammar name and the lexer classes it belongs to.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the `^` prefix that undecorates an expression; an operator token.
 */
public class TUndec_t extends Terminal {

	public TUndec_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TUndec_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Undec_t";
	}

	/**
	 * Built when first requested and then reused statically. The Operator and OP classes group the
	 * token with the other operators.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TUndec_t.lexerclasses == null) {
			TUndec_t.lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP"};
		}
		return TUndec_t.lexerclasses;
	}

	/**
	 * Singleton that reflection uses to build this token from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TUndec_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUndec_t> {
		@Override
		public TUndec_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUndec_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Undec_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TUndec_t> getTerminalton() {
		return TUndec_t.terminalton;
	}
}
