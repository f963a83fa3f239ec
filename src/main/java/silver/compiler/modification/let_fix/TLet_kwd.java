/*
 * Terminal token for the let keyword. The scanner builds it from a lexeme, virtual location and
 * indexes, while the runtime builds it from a string and location through its Terminalton;
 * getLexerClasses reports the lexer classes it belongs to.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Keyword of a let expression.
 */
public class TLet_kwd extends Terminal {

	/**
	 * Used when scanning: takes the lexeme, its virtual location, and its start and end indexes.
	 */
	public TLet_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLet_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:Let_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first request and reused after that, so every call returns the
		// same array object.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return lexerclasses;
	}

	/**
	 * Shared factory that the runtime uses to rebuild this terminal from a string and a location.
	 */
	public static final RTTIManager.Terminalton<TLet_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLet_kwd> {
		@Override
		public TLet_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLet_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:let_fix:Let_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TLet_kwd> getTerminalton() {
		return terminalton;
	}
}
