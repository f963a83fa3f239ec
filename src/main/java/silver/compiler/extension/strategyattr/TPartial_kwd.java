/*
 * Represents one scanned partial token with the identity the scanner and reflection need. The
 * scanner builds it from a lexeme with a Copper location, and the shared terminalton builds it
 * from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the partial keyword that marks a strategy attribute declaration as partial.
 */
public class TPartial_kwd extends Terminal {

	/**
	 * Scanner-side constructor: the lexeme, its Copper virtual location, and its start and end
	 * indexes.
	 */
	public TPartial_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPartial_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:Partial_kwd"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Unlike the strategy-expression keywords, the list has only three lexer classes and omits
		// the Strategy class; it is built on the first call and then reused.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	/**
	 * Single shared factory, returned by getTerminalton; construct uses the StringCatter and
	 * NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TPartial_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TPartial_kwd> {
		protected Terminalton() {
			super();
		}

		@Override
		public TPartial_kwd construct(final StringCatter lexeme, final NLocation loc) {
			return new TPartial_kwd(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:Partial_kwd"; }

	}

	@Override
	public RTTIManager.Terminalton<TPartial_kwd> getTerminalton() {
		return terminalton;
	}
}
