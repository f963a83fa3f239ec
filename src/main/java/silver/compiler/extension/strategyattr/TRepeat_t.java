/*
 * Represents one scanned repeat token with the runtime identity the scanner and reflection need.
 * The scanner builds it from a lexeme with a Copper location, and the shared terminalton builds it
 * from a StringCatter lexeme and an NLocation. Its name and lexer classes identify it by grammar.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the repeat keyword in strategy expressions.
 */
public class TRepeat_t extends Terminal {

	/**
	 * Scanner-side constructor: the lexeme, its Copper virtual location, and its start and end
	 * indexes.
	 */
	public TRepeat_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRepeat_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:Repeat_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The four lexer-class names are built on the first call and cached in the static field,
		// so later calls return that same array.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy"};
		return lexerclasses;
	}

	/**
	 * Single shared factory, returned by getTerminalton; construct uses the StringCatter and
	 * NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TRepeat_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRepeat_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TRepeat_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TRepeat_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:Repeat_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TRepeat_t> getTerminalton() {
		return terminalton;
	}
}
