/*
 * Declares a keyword token type with its lexeme and location stored in Terminal. Its lexer-class
 * list places it in the core KEYWORD and RESERVED groups. A final static Terminalton serves as the
 * only factory and is returned by getTerminalton.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the keyword that starts a quoted inherited-attribute equation.
 */
public class TSilverExprInh_t extends Terminal {

	public TSilverExprInh_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Builds the token from a lexeme and location that already exist, which is the path the
	 * factory takes.
	 */
	public TSilverExprInh_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:silverconstruction:SilverExprInh_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Allocated on the first call only; later calls return the shared static array.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSilverExprInh_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverExprInh_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TSilverExprInh_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TSilverExprInh_t(lexeme, loc);
		}

		/**
		 * Matches the outer getName string, so the factory and its tokens report the same name.
		 */
		@Override
		public String getName() { return "silver:compiler:extension:silverconstruction:SilverExprInh_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TSilverExprInh_t> getTerminalton() {
		return terminalton;
	}
}
