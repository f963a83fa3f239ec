/*
 * Represents a terminal whose lexer classes are Silver, the LSP Modifier class and MODIFIER rather
 * than a keyword class. Tokens come from two constructors that hand everything to Terminal. A
 * static Terminalton lets code create a token from a StringCatter and NLocation without naming
 * this class.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDominates_t extends Terminal {
	public TDominates_t(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TDominates_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Dominates_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Modifier",
				"silver:compiler:definition:core:MODIFIER"
			};
		}
		return lexerclasses;
	}
	/**
	 * Single shared factory that getTerminalton returns for every token; its getName returns the
	 * same string as the class's own getName.
	 */
	public static final RTTIManager.Terminalton<TDominates_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TDominates_t> {
		@Override
		public TDominates_t construct(final StringCatter lexeme, final NLocation location) {
			return new TDominates_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Dominates_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TDominates_t> getTerminalton() {
		return terminalton;
	}
}
