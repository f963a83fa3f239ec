/*
 * Keyword token type whose lexer classes are Silver, LSP Keyword, KEYWORD and RESERVED. Both
 * constructors forward to Terminal unchanged, and getTerminalton returns one static factory that
 * creates tokens from a StringCatter and an NLocation.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPluck_kwd extends Terminal {
	public TPluck_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TPluck_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	/**
	 * Qualified terminal name, identical to the one the factory's getName returns.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Pluck_kwd";
	}
	/**
	 * Static cache of the lexer class names, null until getLexerClasses first runs.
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
	public static final RTTIManager.Terminalton<TPluck_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPluck_kwd> {
		/**
		 * Creates a new token on each call using the StringCatter and NLocation constructor.
		 */
		@Override
		public TPluck_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPluck_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Pluck_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TPluck_kwd> getTerminalton() {
		return terminalton;
	}
}
