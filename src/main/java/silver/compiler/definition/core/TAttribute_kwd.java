/*
 * Terminal class for one token kind. Both constructors only pass the lexeme and position to the
 * Terminal base class. The static terminalton object lets code build instances from a StringCatter
 * lexeme and an NLocation, and read the terminal's name without having an instance.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAttribute_kwd extends Terminal {
	public TAttribute_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAttribute_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Attribute_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The four lexer class names are computed once and cached in the static field; callers get
		// the same array object back, so writing into it would alter it for every instance.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TAttribute_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TAttribute_kwd> {
		public silver.compiler.definition.core.TAttribute_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TAttribute_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Attribute_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TAttribute_kwd> getTerminalton() {
		return terminalton;
	}
}
