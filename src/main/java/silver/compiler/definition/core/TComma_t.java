/*
 * Terminal type identical in shape to Colon_t: no lexer classes and a qualified name returned by
 * both the instance and its factory. Instances are built either from a lexeme with VirtualLocation
 * and index range, or from a StringCatter and NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TComma_t extends Terminal {
	public TComma_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TComma_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:Comma_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Zero lexer classes; the length-0 array is cached in the static field like the non-empty
		// lists elsewhere.
		if (lexerclasses == null)
			lexerclasses = new String[] {};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TComma_t> terminalton = new Terminalton();

	/**
	 * Shared singleton factory; construct returns a new TComma_t per call.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TComma_t> {
		public silver.compiler.definition.core.TComma_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TComma_t(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:Comma_t";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TComma_t> getTerminalton() {
		return terminalton;
	}
}
