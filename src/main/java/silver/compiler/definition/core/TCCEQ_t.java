/*
 * Terminal type whose lexer classes are Silver, the lsp Keyword class and SPECOP. Instances come
 * from two constructors that forward to Terminal. The static terminalton factory offers
 * construction from a StringCatter and NLocation plus the qualified name, so code holding only the
 * factory can still make tokens.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCCEQ_t extends Terminal {
	public TCCEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCCEQ_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:CCEQ_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Lazy initialisation: the null check fills the static array on first use, and later calls
		// return that cached array.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TCCEQ_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TCCEQ_t> {
		public silver.compiler.definition.core.TCCEQ_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TCCEQ_t(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:CCEQ_t";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TCCEQ_t> getTerminalton() {
		return terminalton;
	}
}
