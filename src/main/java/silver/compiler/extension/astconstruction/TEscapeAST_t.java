/*
 * Defines the terminal for the escape that starts an antiquote inside a quoted AST. The parser
 * builds it with a virtual location and indices, while reflection builds it from a lexeme and
 * location through the shared Terminalton. Its lexer classes include SPECOP where the AST keyword
 * terminal has KEYWORD.
 */
package silver.compiler.extension.astconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the escape that starts an antiquoted expression inside a quoted AST.
 */
public class TEscapeAST_t extends Terminal {

	public TEscapeAST_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEscapeAST_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() { return "silver:compiler:extension:astconstruction:EscapeAST_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The lexer-class array is built on the first call and stored in the static field, so
		// every later call returns that same array.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TEscapeAST_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEscapeAST_t> {
		protected Terminalton() {
			super();
		}

		@Override
		public TEscapeAST_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TEscapeAST_t(lexeme, loc);
		}

		@Override
		public String getName() { return "silver:compiler:extension:astconstruction:EscapeAST_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TEscapeAST_t> getTerminalton() {
		return terminalton;
	}
}
