/*
 * Defines the token type for the let-fix In_kwd terminal, which is built either through the
 * scanner constructor or from a lexeme and location through the shared terminalton factory.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIn_kwd extends Terminal {
	/**
	 * The two int arguments are passed unchanged to Terminal.
	 */
	public TIn_kwd(final String lexeme, final VirtualLocation loc,
			final int ign1, final int ign2) {
		super(lexeme, loc, ign1, ign2);
	}

	public TIn_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:In_kwd";
	}

	/**
	 * Filled on the first getLexerClasses call and then shared by all instances, so every caller
	 * gets the same array.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		return lexerclasses;
	}

	/**
	 * The single factory instance that getTerminalton returns for every token of this type.
	 */
	public static final RTTIManager.Terminalton<TIn_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TIn_kwd> {
		@Override
		public TIn_kwd construct(final StringCatter lexeme, final NLocation loc) {
			return new TIn_kwd(lexeme, loc);
		}

		@Override
		public String getName() {
			// Returns the same name string as the outer class's getName.
			return "silver:compiler:modification:let_fix:In_kwd";
		}
	}
	
	@Override
	public RTTIManager.Terminalton<TIn_kwd> getTerminalton() {
		return terminalton;
	}
}
