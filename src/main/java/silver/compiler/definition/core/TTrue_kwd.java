/*
 * Defines the True_kwd terminal of silver:compiler:definition:core, which is both a LITERAL and a
 * RESERVED token and also carries the Silver and Keyword lexer classes. Either constructor
 * forwards straight to Terminal, and the nested Terminalton singleton builds instances from a
 * StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTrue_kwd extends Terminal {

	public TTrue_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTrue_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:True_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Created on the first call only and reused afterwards, so every caller receives the same
		// array of four class names.
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:LITERAL",
				"silver:compiler:definition:core:RESERVED",
				"silver:langutil:lsp:Keyword"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTrue_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTrue_kwd> {
		@Override
		public TTrue_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TTrue_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:True_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TTrue_kwd> getTerminalton() { return terminalton; }
}
