/*
 * Keyword token type listed under the Silver, LSP Keyword, KEYWORD and RESERVED lexer classes.
 * Each token keeps its lexeme and location in Terminal, and both constructors only forward their
 * arguments. The static Terminalton lets callers create tokens without naming this class.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPushToken_kwd extends Terminal {
	public TPushToken_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TPushToken_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:PushToken_kwd";
	}
	/**
	 * Shared by all tokens of this type and set on the first getLexerClasses call.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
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
	public static final RTTIManager.Terminalton<TPushToken_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPushToken_kwd> {
		/**
		 * Returns a new token for the given lexeme and location; nothing is cached per token.
		 */
		@Override
		public TPushToken_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPushToken_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:PushToken_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TPushToken_kwd> getTerminalton() {
		return terminalton;
	}
}
