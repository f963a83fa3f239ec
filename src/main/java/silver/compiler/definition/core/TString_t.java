/*
 * Represents the String_t terminal of silver:compiler:definition:core, which is grouped under the
 * Silver, LITERAL and String_ lexer classes rather than any keyword or operator class. The nested
 * Terminalton singleton creates instances from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TString_t extends Terminal {

	public TString_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Terminalton.construct uses this constructor: the lexeme arrives as a StringCatter and the
	 * position as an NLocation, with no separate indexes.
	 */
	public TString_t(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:String_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:LITERAL",
				"silver:langutil:lsp:String_"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TString_t> {
		@Override
		public TString_t construct(StringCatter lexeme, NLocation vl) {
			return new TString_t(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:String_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TString_t> getTerminalton() { return terminalton; }
}
