/*
 * Token type for the `Destruct_kwd` terminal, with the same shape as the other keyword terminals.
 * Tokens are built from a lexer match or from a lexeme with an `NLocation`. It reports the three
 * lexer classes that mark it as a keyword. The shared `terminalton` rebuilds tokens during
 * reflection.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;

import silver.core.NLocation;

public class TDestruct_kwd extends common.Terminal {
	public TDestruct_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int i, final int length) {
		super(lexeme, vl, i, length);
	}
	public TDestruct_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:Destruct_kwd";
	}

	/**
	 * Cached in a static field, so all tokens share one array, created lazily on first request.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}


	/**
	 * One static handle for reflection, so `construct` yields a fresh token with the given lexeme
	 * and location.
	 */
	public static final RTTIManager.Terminalton<TDestruct_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TDestruct_kwd> {
		@Override
		public TDestruct_kwd construct(final common.StringCatter lexeme, final NLocation location) {
			return new TDestruct_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Destruct_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TDestruct_kwd> getTerminalton() { return terminalton; }
}
