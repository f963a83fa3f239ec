/*
 * Defines the Return_kwd terminal of silver:compiler:definition:core, a token in the Silver,
 * Keyword, KEYWORD and RESERVED lexer classes. Its getName and the nested Terminalton's getName
 * return the same qualified name, and getTerminalton returns the one static factory shared by all
 * instances.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TReturn_kwd extends Terminal {

	public TReturn_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TReturn_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Return_kwd"; }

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

	public static final RTTIManager.Terminalton<TReturn_kwd> terminalton = new Terminalton();
	/**
	 * Each construct call makes a fresh token through the StringCatter and NLocation constructor,
	 * and the factory itself holds no fields.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TReturn_kwd> {
		@Override
		public TReturn_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TReturn_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Return_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TReturn_kwd> getTerminalton() { return terminalton; }
}
