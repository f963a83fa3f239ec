/*
 * Token class for silver:compiler:definition:core:Optional_kwd, supplying its name, three lexer
 * classes and a static Terminalton factory for recreating tokens.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOptional_kwd extends Terminal {

	/**
	 * Scanner-side constructor; the lexeme, VirtualLocation, index and endIndex pass straight to
	 * Terminal.
	 */
	public TOptional_kwd(final String lexeme,
			final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TOptional_kwd(final StringCatter lexeme,
			final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Optional_kwd";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TOptional_kwd.lexerclasses == null) {
			// Three entries: Silver, MODSTMT and the LSP Keyword class, with no RESERVED entry;
			// the array is made on the first call and returned unchanged after.
			TOptional_kwd.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:compiler:definition:core:MODSTMT",
					"silver:langutil:lsp:Keyword" };
		}
		return TOptional_kwd.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOptional_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TOptional_kwd> {

		/**
		 * Builds a new TOptional_kwd from a StringCatter lexeme and NLocation via the second
		 * constructor.
		 */
		@Override
		public TOptional_kwd construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TOptional_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Optional_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TOptional_kwd> getTerminalton() {
		return TOptional_kwd.terminalton;
	}

}
