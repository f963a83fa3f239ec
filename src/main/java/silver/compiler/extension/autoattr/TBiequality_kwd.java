/*
 * Token type for the `Biequality_kwd` terminal. It can be built from a lexer match (lexeme,
 * virtual location, index, length) or from a lexeme with an `NLocation`. It reports three lexer
 * classes, including the keyword classes. The static `terminalton` lets reflection recreate tokens
 * from a lexeme and location.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;

import silver.core.NLocation;

public class TBiequality_kwd extends common.Terminal {
	public TBiequality_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int i, final int length) {
		super(lexeme, vl, i, length);
	}
	public TBiequality_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:Biequality_kwd";
	}

	/**
	 * Static, so one array is built on the first call and the same instance is returned to every
	 * caller afterwards.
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
	 * Single shared reflection handle; `getTerminalton` returns it.
	 */
	public static final RTTIManager.Terminalton<TBiequality_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TBiequality_kwd> {
		@Override
		public TBiequality_kwd construct(final common.StringCatter lexeme, final NLocation location) {
			return new TBiequality_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Biequality_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TBiequality_kwd> getTerminalton() { return terminalton; }
}
