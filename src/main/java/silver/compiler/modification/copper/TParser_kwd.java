/*
 * Token type for a keyword terminal in four lexer classes: Silver, LSP Keyword, KEYWORD and
 * RESERVED. Tokens are built either from a VirtualLocation and index range, or, through the static
 * Terminalton, from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TParser_kwd extends Terminal {
	public TParser_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	/**
	 * Second construction path, used by the Terminalton's construct method.
	 */
	public TParser_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Parser_kwd";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Only the first call allocates; the null check lets later calls reuse the cached array.
		if(lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TParser_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TParser_kwd> {
		@Override
		public TParser_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TParser_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Parser_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TParser_kwd> getTerminalton() {
		return terminalton;
	}
}
