/*
 * Declares the Tracked_kwd terminal of silver:compiler:definition:core, a keyword token in the
 * Silver, Keyword and KEYWORD lexer classes, with a static Terminalton that builds instances from
 * a StringCatter and an NLocation. It is not listed in RESERVED, unlike the Production, Return,
 * Synthesized, Terminal, Then and To keyword terminals.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTracked_kwd extends Terminal {

	public TTracked_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTracked_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Tracked_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Holds three classes only; the array is created on the first call and that same
			// instance is returned to every later caller.
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTracked_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTracked_kwd> {
		@Override
		public TTracked_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TTracked_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Tracked_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TTracked_kwd> getTerminalton() { return terminalton; }
}
