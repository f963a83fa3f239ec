/*
 * Keyword token type whose lexer classes are Silver, LSP Keyword, KEYWORD and RESERVED. Tokens
 * come from a Copper VirtualLocation with a start and end index, or from the static Terminalton
 * given a StringCatter lexeme and an NLocation.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrint_kwd extends Terminal {
	public TPrint_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TPrint_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Print_kwd";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Allocates the four-name list on the first call only.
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
	/**
	 * One factory instance for the class; getTerminalton returns it, and its getName matches the
	 * class's own name string.
	 */
	public static final RTTIManager.Terminalton<TPrint_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPrint_kwd> {
		@Override
		public TPrint_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPrint_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Print_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TPrint_kwd> getTerminalton() {
		return terminalton;
	}
}
