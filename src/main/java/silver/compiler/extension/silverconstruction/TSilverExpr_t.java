/*
 * Defines a keyword token type; Terminal keeps its lexeme and location. It exposes a fixed
 * qualified name and four lexer classes, including KEYWORD and RESERVED. One static Terminalton
 * instance constructs tokens of this class and is returned by getTerminalton.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the keyword that starts a quoted expression.
 */
public class TSilverExpr_t extends Terminal {

	/**
	 * Receives raw lexer data, the text plus virtual location and start and end indices, and hands
	 * it to Terminal.
	 */
	public TSilverExpr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TSilverExpr_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:silverconstruction:SilverExpr_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built once on demand; the same four-element array is shared by every instance afterward.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSilverExpr_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSilverExpr_t> {
		protected Terminalton() {
			super();
		}

		/**
		 * Each call creates a separate token.
		 */
		@Override
		public TSilverExpr_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TSilverExpr_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:silverconstruction:SilverExpr_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TSilverExpr_t> getTerminalton() {
		return terminalton;
	}
}
