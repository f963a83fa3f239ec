/*
 * Token class for the operator terminal silver:compiler:definition:core:Minus_t, giving its name,
 * its lexer classes and a single Terminalton through which tokens are rebuilt from lexeme and
 * location.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMinus_t extends Terminal {

	public TMinus_t(final String lexeme, final VirtualLocation virtualLocation,
			final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct when a token is made from a StringCatter and NLocation.
	 */
	public TMinus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Minus_t";
	}

	/**
	 * Shared by all TMinus_t instances; it stays null until getLexerClasses first runs.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TMinus_t.lexerclasses == null) {
			// Three classes: the Silver class, the LSP Operator class and OP.
			TMinus_t.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:langutil:lsp:Operator",
					"silver:compiler:definition:core:OP" };
		}
		return TMinus_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TMinus_t> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TMinus_t> {

		@Override
		public TMinus_t construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TMinus_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Minus_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TMinus_t> getTerminalton() {
		// Hands back the static factory, not a new one.
		return TMinus_t.terminalton;
	}

}
