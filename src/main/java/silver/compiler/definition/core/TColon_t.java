/*
 * Terminal type with no lexer classes: getLexerClasses yields an empty array, so code iterating
 * over them sees nothing for this token. Otherwise it matches the other terminals, with two
 * forwarding constructors, a fixed qualified name and a static Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TColon_t extends Terminal {
	public TColon_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TColon_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Colon_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Empty array rather than null, so callers can loop over the result without a null check;
		// it is still cached after the first call.
		if (lexerclasses == null)
			lexerclasses = new String[] {};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TColon_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TColon_t> {
		public silver.compiler.definition.core.TColon_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TColon_t(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Colon_t";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TColon_t> getTerminalton() {
		return terminalton;
	}
}
