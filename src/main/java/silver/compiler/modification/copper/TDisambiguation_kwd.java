/*
 * Defines the token type for one keyword terminal. Instances are built either from a Copper scan
 * result (lexeme, VirtualLocation, start and end index) or from a StringCatter and NLocation
 * through the shared Terminalton factory. getName and the factory's getName return the same
 * qualified name string. getLexerClasses reports three lexer classes: Silver, the LSP Keyword
 * class and KEYWORD.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDisambiguation_kwd extends Terminal {
	public TDisambiguation_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TDisambiguation_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Disambiguation_kwd";
	}
	/**
	 * Filled on the first getLexerClasses call and kept afterwards, so every later call returns
	 * the same array instance.
	 */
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
	public static final RTTIManager.Terminalton<TDisambiguation_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TDisambiguation_kwd> {
		@Override
		public TDisambiguation_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TDisambiguation_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Disambiguation_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TDisambiguation_kwd> getTerminalton() {
		return terminalton;
	}
}
