/*
 * Token class for the terminal named silver:compiler:definition:core:Plus_t, with the same three
 * lexer classes as the PlusPlus_t terminal. The static terminalton field exposes a factory whose
 * construct method goes through the StringCatter and NLocation constructor, and getTerminalton
 * hands out that single shared instance.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPlus_t extends Terminal {

	public TPlus_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPlus_t(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Plus_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Operator",
				"silver:compiler:definition:core:OP"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TPlus_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPlus_t> {
		@Override
		public TPlus_t construct(StringCatter lexeme, NLocation vl) {
			return new TPlus_t(lexeme, vl);
		}
		/**
		 * Returns the same string as the outer class's getName, so a name change has to be made in
		 * both places.
		 */
		@Override
		public String getName() { return "silver:compiler:definition:core:Plus_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TPlus_t> getTerminalton() { return terminalton; }
}
