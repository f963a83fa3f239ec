/*
 * Token class for a keyword terminal listed under Silver, the LSP Keyword class, KEYWORD and
 * RESERVED. Tokens are made by either constructor or by the static Terminalton, and the class's
 * getName and the factory's getName return one qualified string.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLayout_kwd extends Terminal {
	public TLayout_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TLayout_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Layout_kwd";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Four lexer classes, built once on the first call; adding or removing an entry
			// changes the class list reported for every token of this type.
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TLayout_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TLayout_kwd> {
		@Override
		public TLayout_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLayout_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Layout_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TLayout_kwd> getTerminalton() {
		return terminalton;
	}
}
