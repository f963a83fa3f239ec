/*
 * Token class for silver:compiler:definition:core:Only_kwd, with its name, a lazily cached
 * lexer-class list and a shared Terminalton that rebuilds tokens from lexeme and location.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOnly_kwd extends Terminal {

	public TOnly_kwd(final String lexeme, final VirtualLocation virtualLocation,
			final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	/**
	 * Constructor taken by Terminalton.construct, from a StringCatter lexeme and NLocation.
	 */
	public TOnly_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Only_kwd";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TOnly_kwd.lexerclasses == null) {
			// Unlike the keyword terminals above, this list pairs MODSTMT with the LSP Modifier
			// class, plus Silver and RESERVED; it is built once, then reused.
			TOnly_kwd.lexerclasses = new String[] {
					"silver:compiler:definition:core:Silver",
					"silver:compiler:definition:core:MODSTMT",
					"silver:langutil:lsp:Modifier",
					"silver:compiler:definition:core:RESERVED" };
		}
		return TOnly_kwd.lexerclasses;
	}

	/**
	 * Static singleton returned by getTerminalton; its getName repeats the outer name string.
	 */
	public static final RTTIManager.Terminalton<TOnly_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TOnly_kwd> {

		@Override
		public TOnly_kwd construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			return new TOnly_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Only_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TOnly_kwd> getTerminalton() {
		return TOnly_kwd.terminalton;
	}

}
