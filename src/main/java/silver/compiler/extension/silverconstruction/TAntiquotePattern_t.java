/*
 * Declares a parser token type that holds its lexeme and location in Terminal. Its name and
 * lexer-class list are fixed strings. A nested singleton factory, reachable both statically and
 * through getTerminalton, rebuilds tokens from a lexeme and a location.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for an antiquoted pattern.
 */
public class TAntiquotePattern_t extends Terminal {

	public TAntiquotePattern_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by the factory below; here the lexeme arrives as a StringCatter rather than a String.
	 */
	public TAntiquotePattern_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:silverconstruction:AntiquotePattern_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Null only before the first call; after that the four names stay cached for the whole
		// class.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote"};
		return lexerclasses;
	}

	/**
	 * Created once when the class loads and, being final, never replaced.
	 */
	public static final RTTIManager.Terminalton<TAntiquotePattern_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquotePattern_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TAntiquotePattern_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TAntiquotePattern_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:silverconstruction:AntiquotePattern_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAntiquotePattern_t> getTerminalton() {
		return terminalton;
	}
}
