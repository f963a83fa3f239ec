/*
 * Token type for a terminal in the Silver, LSP Modifier, MODIFIER and RESERVED lexer classes;
 * among the modifier-class terminals here, it is the only one that also has RESERVED. Two
 * constructors forward to Terminal, and a static Terminalton builds tokens from a StringCatter and
 * an NLocation.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrefix_t extends Terminal {
	public TPrefix_t(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TPrefix_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Prefix_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Built once while the field is still null, then returned as the same array on every
			// later call.
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Modifier",
				"silver:compiler:definition:core:MODIFIER",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TPrefix_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPrefix_t> {
		@Override
		public TPrefix_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPrefix_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Prefix_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TPrefix_t> getTerminalton() {
		return terminalton;
	}
}
