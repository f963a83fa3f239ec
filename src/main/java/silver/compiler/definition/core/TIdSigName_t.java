/*
 * Models the IdSigName_t identifier token, tagged as Silver, IDENTIFIER and the LSP Parameter
 * class, with its qualified name and a Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdSigName_t extends Terminal {

	public TIdSigName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct to rebuild the token from a StringCatter lexeme and an
	 * NLocation.
	 */
	public TIdSigName_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdSigName_t"; 
	}
	/**
	 * Cache built on the first request; every instance returns this same array afterwards.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Parameter" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TIdSigName_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdSigName_t> {
		@Override public TIdSigName_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdSigName_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdSigName_t";
		}
	}
	/**
	 * Returns the static factory, so all instances report one shared Terminalton.
	 */
	@Override public RTTIManager.Terminalton<TIdSigName_t> getTerminalton() { return terminalton; }
}
