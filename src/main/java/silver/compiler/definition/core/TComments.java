/*
 * Terminal type in the same three lexer classes as BlockComments, including lsp Comment and
 * COMMENT, and distinguished from it only by its qualified name. The two constructors forward to
 * Terminal, and the static terminalton factory builds instances from a StringCatter and NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TComments extends Terminal {
	public TComments(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TComments(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Comments";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Lazily created on the first call and then returned from the static field for all
		// instances.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Comment","silver:compiler:definition:core:COMMENT",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TComments> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TComments> {
		public silver.compiler.definition.core.TComments construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TComments(lexeme, loc);
		}

		/**
		 * Must match the instance getName literal above.
		 */
		public String getName() {
			return "silver:compiler:definition:core:Comments";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TComments> getTerminalton() {
		return terminalton;
	}
}
