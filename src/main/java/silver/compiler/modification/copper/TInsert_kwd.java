/*
 * Keyword token class in the Silver, LSP Keyword and KEYWORD lexer classes, with no RESERVED
 * entry. Either constructor defers to Terminal, and the shared Terminalton creates tokens from a
 * StringCatter lexeme and an NLocation.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInsert_kwd extends Terminal {
	public TInsert_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TInsert_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	/**
	 * Returns the qualified terminal name; the Terminalton's getName returns the identical string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Insert_kwd";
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
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TInsert_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TInsert_kwd> {
		/**
		 * Builds a fresh token on each call through the StringCatter and NLocation constructor;
		 * the factory keeps no per-token state.
		 */
		@Override
		public TInsert_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TInsert_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Insert_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TInsert_kwd> getTerminalton() {
		return terminalton;
	}
}
