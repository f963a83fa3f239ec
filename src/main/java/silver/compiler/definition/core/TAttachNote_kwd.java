/*
 * Defines a terminal type whose instances carry a lexeme and a location. They are built either
 * from a Copper VirtualLocation and index range, or through the Terminalton factory from a
 * StringCatter and NLocation. getName and the factory's getName return one qualified name string,
 * and getLexerClasses reports the four lexer classes the terminal belongs to.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAttachNote_kwd extends Terminal {
	public TAttachNote_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAttachNote_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:AttachNote_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built lazily on the first call and kept in a static field, so all instances share one
		// array and later calls reuse it.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:BUILTIN","silver:compiler:definition:core:RESERVED",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TAttachNote_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TAttachNote_kwd> {
		public silver.compiler.definition.core.TAttachNote_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TAttachNote_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:AttachNote_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TAttachNote_kwd> getTerminalton() {
		return terminalton;
	}
}
