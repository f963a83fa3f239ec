/*
 * Token class for the keyword terminal silver:compiler:definition:core:NonTerminal_kwd; it
 * supplies the token's name, four lexer classes including KEYWORD and RESERVED, and one shared
 * Terminalton that rebuilds tokens.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNonTerminal_kwd extends Terminal {

	/**
	 * Scanner constructor: the lexeme, Copper VirtualLocation and index and endIndex span pass
	 * straight to Terminal.
	 */
	public TNonTerminal_kwd(final String lexeme,
			final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TNonTerminal_kwd(final StringCatter lexeme,
			final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:NonTerminal_kwd";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Fills the cache on the first call only; the same four-entry array comes back on every
		// later call.
		if (TNonTerminal_kwd.lexerclasses == null) {
			TNonTerminal_kwd.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:langutil:lsp:Keyword",
					"silver:compiler:definition:core:KEYWORD",
					"silver:compiler:definition:core:RESERVED" };
		}
		return TNonTerminal_kwd.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TNonTerminal_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TNonTerminal_kwd> {

		/**
		 * Builds a new token from a StringCatter lexeme and NLocation via the second constructor.
		 */
		@Override
		public TNonTerminal_kwd construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TNonTerminal_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			// Same string the outer getName returns.
			return "silver:compiler:definition:core:NonTerminal_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TNonTerminal_kwd> getTerminalton() {
		return TNonTerminal_kwd.terminalton;
	}

}
