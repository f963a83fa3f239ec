/*
 * Keyword-class token type for the terminal named in getName, placed in the Silver, LSP Keyword
 * and KEYWORD lexer classes. Instances are created through the two constructors that forward to
 * Terminal, or through the shared Terminalton.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOver_t extends Terminal {
	public TOver_t(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TOver_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	/**
	 * Gives the fully qualified terminal name; the nested factory's getName returns the same
	 * string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Over_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		// Once built, the same array is returned every time.
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TOver_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TOver_t> {
		@Override
		public TOver_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOver_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Over_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TOver_t> getTerminalton() {
		return terminalton;
	}
}
