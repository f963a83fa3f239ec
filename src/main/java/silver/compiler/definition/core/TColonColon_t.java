/*
 * Operator terminal: getLexerClasses puts it in Silver, the lsp Operator class and OP. Both
 * constructors only forward to Terminal. The nested Terminalton creates a token from a
 * StringCatter lexeme and NLocation, and getTerminalton returns the single static instance of it.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TColonColon_t extends Terminal {
	public TColonColon_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TColonColon_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:ColonColon_t";
	}

	/**
	 * Starts null and is filled on the first getLexerClasses call.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Operator","silver:compiler:definition:core:OP",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TColonColon_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TColonColon_t> {
		public silver.compiler.definition.core.TColonColon_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TColonColon_t(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:ColonColon_t";
		}
	}

	/**
	 * Instance-level access to the static factory, returning the same object for all tokens of
	 * this type.
	 */
	public RTTIManager.Terminalton<silver.compiler.definition.core.TColonColon_t> getTerminalton() {
		return terminalton;
	}
}
