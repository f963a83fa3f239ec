/*
 * Defines the terminal for the keyword that opens a quoted AST. The parser builds it through the
 * constructor that takes a virtual location, while runtime reflection builds it from a lexeme and
 * location through the shared Terminalton. It reports its qualified name and lexer classes, and
 * those classes include KEYWORD.
 */
package silver.compiler.extension.astconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the AST keyword that starts a quoted AST.
 */
public class TAST_t extends Terminal {

	public TAST_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAST_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:astconstruction:AST_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The lexer-class array is built on the first call and then kept in the static field, so
		// later calls return the same array.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAST_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAST_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TAST_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TAST_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:astconstruction:AST_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAST_t> getTerminalton() {
		return terminalton;
	}
}
