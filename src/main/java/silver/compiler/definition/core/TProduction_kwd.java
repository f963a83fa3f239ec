/*
 * Represents the Production_kwd terminal of silver:compiler:definition:core, tagged with four
 * lexer classes including the Keyword and RESERVED groups. Instances come from either constructor,
 * and the nested Terminalton singleton builds them from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TProduction_kwd extends Terminal {

	/**
	 * Takes the raw lexeme string, a Copper VirtualLocation and the start and end indexes, and
	 * passes all four straight to Terminal.
	 */
	public TProduction_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TProduction_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Production_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Filled once, after which every call returns the same array, so a caller that writes into
		// it changes what all others see.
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

	public static final RTTIManager.Terminalton<TProduction_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TProduction_kwd> {
		@Override
		public TProduction_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TProduction_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Production_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TProduction_kwd> getTerminalton() { return terminalton; }
}
