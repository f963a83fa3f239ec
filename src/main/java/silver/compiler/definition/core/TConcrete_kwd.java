/*
 * Keyword terminal in four lexer classes, Silver, lsp Keyword, KEYWORD and RESERVED, the same set
 * as Attribute_kwd. Apart from its name it follows the shared layout: forwarding constructors, a
 * cached lexer-class array, and one static Terminalton that both constructs tokens and reports the
 * qualified name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TConcrete_kwd extends Terminal {
	public TConcrete_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct; the lexeme arrives as a StringCatter and the location as an
	 * NLocation instead of a VirtualLocation with start and end indexes.
	 */
	public TConcrete_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Concrete_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TConcrete_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TConcrete_kwd> {
		public silver.compiler.definition.core.TConcrete_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TConcrete_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Concrete_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TConcrete_kwd> getTerminalton() {
		return terminalton;
	}
}
