/*
 * Token class for the terminal named silver:compiler:definition:core:LT_t, reporting its name and
 * three lexer classes and exposing one shared Terminalton that rebuilds tokens from a lexeme and
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLT_t extends Terminal {

	/**
	 * Scanner-side constructor: the raw lexeme, Copper VirtualLocation and start and end indices
	 * go straight to Terminal.
	 */
	public TLT_t(final String lexeme, final VirtualLocation virtualLocation,
			final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TLT_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LT_t";
	}

	/**
	 * Null until the first getLexerClasses call; after that, every call returns this same array.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TLT_t.lexerclasses == null) {
			TLT_t.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:langutil:lsp:Operator",
					"silver:compiler:definition:core:OP" };
		}
		return TLT_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TLT_t> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TLT_t> {

		/**
		 * Creates a fresh TLT_t through the StringCatter and NLocation constructor.
		 */
		@Override
		public TLT_t construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TLT_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:LT_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TLT_t> getTerminalton() {
		return TLT_t.terminalton;
	}

}
