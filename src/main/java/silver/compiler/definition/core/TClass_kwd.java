/*
 * Keyword terminal with three lexer classes, Silver, lsp Keyword and KEYWORD, and no RESERVED
 * entry unlike Attribute_kwd. Its name string, lexer classes and static factory follow the same
 * layout as the other terminals here, with getTerminalton returning the one shared Terminalton.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TClass_kwd extends Terminal {
	public TClass_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TClass_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	/**
	 * Same literal as Terminalton.getName below; the two must stay equal.
	 */
	public String getName() {
		return "silver:compiler:definition:core:Class_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TClass_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TClass_kwd> {
		/**
		 * Creates a fresh token on each call from the given lexeme and location; the factory
		 * declares no fields of its own.
		 */
		public silver.compiler.definition.core.TClass_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TClass_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Class_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TClass_kwd> getTerminalton() {
		return terminalton;
	}
}
