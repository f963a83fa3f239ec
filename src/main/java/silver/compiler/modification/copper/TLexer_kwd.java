/*
 * Keyword token class with the lexer classes Silver, LSP Keyword and KEYWORD. One constructor
 * takes a String lexeme, a VirtualLocation and an index range, the other a StringCatter and an
 * NLocation; both pass straight to Terminal.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLexer_kwd extends Terminal {
	public TLexer_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TLexer_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Lexer_kwd";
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
		// Gives back the static array, so the same list is returned across calls and tokens rather
		// than a copy.
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TLexer_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TLexer_kwd> {
		@Override
		public TLexer_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLexer_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Lexer_kwd";
		}
	}
	/**
	 * Returns the static factory instead of creating one, so all tokens share it.
	 */
	@Override
	public RTTIManager.Terminalton<TLexer_kwd> getTerminalton() {
		return terminalton;
	}
}
