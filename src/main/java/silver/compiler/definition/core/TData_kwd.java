/*
 * Keyword terminal in Silver, lsp Keyword and KEYWORD without RESERVED, like Class_kwd and
 * Closed_kwd. The class adds no state of its own: constructors forward to Terminal, the
 * lexer-class array is cached statically, and the nested Terminalton builds instances and reports
 * the name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TData_kwd extends Terminal {
	/**
	 * Takes the matched text, a VirtualLocation and the start and end indexes, all passed
	 * unchanged to Terminal.
	 */
	public TData_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TData_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	/**
	 * Fixed qualified name; Terminalton.getName repeats the literal.
	 */
	public String getName() {
		return "silver:compiler:definition:core:Data_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TData_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TData_kwd> {
		public silver.compiler.definition.core.TData_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TData_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Data_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TData_kwd> getTerminalton() {
		return terminalton;
	}
}
