/*
 * Token type for the grammar keyword. It is created by the scanner from a VirtualLocation and
 * index range, or from a lexeme and location through its Terminalton. It reports its grammar name
 * and lexer classes.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the `grammar` keyword that starts the grammar declaration of a file.
 */
public class TGrammar_kwd extends Terminal {

	public TGrammar_kwd(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TGrammar_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Grammar_kwd";
	}

	/**
	 * Built on the first call and then reused by every instance. Membership in the KEYWORD and
	 * RESERVED classes marks the word as a reserved keyword.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TGrammar_kwd.lexerclasses == null) {
			TGrammar_kwd.lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return TGrammar_kwd.lexerclasses;
	}

	/**
	 * Singleton that reflection uses to construct this token from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TGrammar_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TGrammar_kwd> {
		@Override
		public TGrammar_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TGrammar_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Grammar_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TGrammar_kwd> getTerminalton() {
		return TGrammar_kwd.terminalton;
	}
}
