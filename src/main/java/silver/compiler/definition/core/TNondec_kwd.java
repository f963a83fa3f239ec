/*
 * Token class for the keyword terminal silver:compiler:definition:core:Nondec_kwd, exposing its
 * name, a lazily cached four-entry lexer-class list and a shared Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNondec_kwd extends Terminal {

	public TNondec_kwd(final String lexeme,
			final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	/**
	 * Constructor for tokens recreated from a StringCatter lexeme and NLocation, the form
	 * Terminalton.construct uses.
	 */
	public TNondec_kwd(final StringCatter lexeme,
			final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Nondec_kwd";
	}

	/**
	 * Null until getLexerClasses first runs; from then on it holds the one array all callers
	 * receive.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TNondec_kwd.lexerclasses == null) {
			// Keyword classes: Silver, the LSP Keyword class, KEYWORD and RESERVED.
			TNondec_kwd.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:langutil:lsp:Keyword",
					"silver:compiler:definition:core:KEYWORD",
					"silver:compiler:definition:core:RESERVED" };
		}
		return TNondec_kwd.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TNondec_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TNondec_kwd> {

		@Override
		public TNondec_kwd construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TNondec_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Nondec_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TNondec_kwd> getTerminalton() {
		// Returns the static factory rather than making a new one.
		return TNondec_kwd.terminalton;
	}

}
