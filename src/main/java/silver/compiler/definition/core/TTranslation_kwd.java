/*
 * Token class for the Translation_kwd terminal of silver:compiler:definition:core, placed in the
 * Silver, Keyword and KEYWORD lexer classes but not RESERVED. Its static Terminalton singleton
 * makes new instances through the StringCatter and NLocation constructor, and getTerminalton
 * returns that shared factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTranslation_kwd extends Terminal {

	public TTranslation_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTranslation_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Translation_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTranslation_kwd> terminalton = new Terminalton();
	/**
	 * The factory has no fields: each construct call returns a new TTranslation_kwd, and getName
	 * repeats the outer class's qualified name exactly.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TTranslation_kwd> {
		@Override
		public TTranslation_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TTranslation_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Translation_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TTranslation_kwd> getTerminalton() { return terminalton; }
}
