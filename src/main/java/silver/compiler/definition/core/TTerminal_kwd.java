/*
 * Token class for the Terminal_kwd terminal of silver:compiler:definition:core, tagged with the
 * Silver, Keyword, KEYWORD and RESERVED lexer classes. getTerminalton returns the one static
 * factory, whose construct method makes each new instance through the StringCatter and NLocation
 * constructor.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTerminal_kwd extends Terminal {

	/**
	 * Takes the lexeme as a plain String plus a Copper VirtualLocation and start and end indexes.
	 */
	public TTerminal_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTerminal_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Terminal_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTerminal_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTerminal_kwd> {
		@Override
		public TTerminal_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TTerminal_kwd(lexeme, vl);
		}
		/**
		 * Matches the outer class's getName exactly, so a rename has to change both literals.
		 */
		@Override
		public String getName() { return "silver:compiler:definition:core:Terminal_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TTerminal_kwd> getTerminalton() { return terminalton; }
}
