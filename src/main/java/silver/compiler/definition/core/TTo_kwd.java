/*
 * Represents the To_kwd terminal of silver:compiler:definition:core as a keyword token in four
 * lexer classes, including RESERVED. Both constructors forward to Terminal unchanged, and the
 * static terminalton field provides a factory that builds a fresh TTo_kwd from a StringCatter and
 * an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTo_kwd extends Terminal {

	/**
	 * Takes the lexeme as a plain String plus a Copper VirtualLocation and start and end indexes,
	 * and hands all four to Terminal.
	 */
	public TTo_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTo_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:To_kwd"; }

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

	public static final RTTIManager.Terminalton<TTo_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTo_kwd> {
		@Override
		public TTo_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TTo_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:To_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TTo_kwd> getTerminalton() { return terminalton; }
}
