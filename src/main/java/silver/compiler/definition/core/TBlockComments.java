/*
 * Terminal type that getLexerClasses places in three lexer classes, among them the lsp Comment
 * class. The VirtualLocation constructor takes an index range and the other takes a StringCatter
 * and NLocation for the nested Terminalton factory; both only forward to Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBlockComments extends Terminal {
	public TBlockComments(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBlockComments(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:BlockComments";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Comment","silver:compiler:definition:core:COMMENT",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TBlockComments> terminalton = new Terminalton();

	/**
	 * Factory declaring no fields of its own, reached through the static terminalton field; its
	 * getName string matches the instance getName, so renaming the terminal means changing both
	 * literals.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TBlockComments> {
		public silver.compiler.definition.core.TBlockComments construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TBlockComments(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:BlockComments";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TBlockComments> getTerminalton() {
		return terminalton;
	}
}
