package silver.compiler.extension.deriving;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Keyword for deriving type class instances on nonterminals.
 */
public class TDerive_t extends Terminal {

	/**
	 * Builds the token from the parser's lexeme and its position in the input.
	 */
	public TDerive_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by the terminalton to rebuild a token from an existing lexeme and location.
	 */
	public TDerive_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		// Must stay equal to the name the terminalton reports.
		return "silver:compiler:extension:deriving:Derive_t";
	}

	/**
	 * Built on first call without locking; two threads may each build an array, but both arrays
	 * hold the same names.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TDerive_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDerive_t> {
		@Override
		public TDerive_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDerive_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:deriving:Derive_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TDerive_t> getTerminalton() {
		return terminalton;
	}
}
