/*
 * Keyword terminal with four lexer classes ending in KEYWORD and RESERVED, matching Attribute_kwd
 * and Concrete_kwd. Besides its name it follows the common layout: two forwarding constructors, a
 * statically cached lexer-class array, and one Terminalton singleton used to construct tokens and
 * report the name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDecorate_kwd extends Terminal {
	public TDecorate_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDecorate_kwd(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Decorate_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built on the first call; since the array is shared through the static field, modifying
		// the returned array would affect all instances.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TDecorate_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TDecorate_kwd> {
		public silver.compiler.definition.core.TDecorate_kwd construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TDecorate_kwd(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Decorate_kwd";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TDecorate_kwd> getTerminalton() {
		return terminalton;
	}
}
