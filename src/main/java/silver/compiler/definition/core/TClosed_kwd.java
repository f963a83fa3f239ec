/*
 * Terminal type with the same three lexer classes as Class_kwd; it differs from that class only in
 * its qualified name. Tokens are built either by the VirtualLocation constructor or through the
 * static terminalton, whose construct method wraps the StringCatter/NLocation constructor.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TClosed_kwd extends Terminal {
	public TClosed_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TClosed_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Closed_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Cached after the first call in a static field, so this array is shared by all
		// TClosed_kwd instances rather than made per token.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TClosed_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TClosed_kwd> {
		public silver.compiler.definition.core.TClosed_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TClosed_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Closed_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TClosed_kwd> getTerminalton() {
		return terminalton;
	}
}
