/*
 * Models the IdFnProd_t identifier token, tagged as Silver, IDENTIFIER and the LSP Function class,
 * with a qualified name and a Terminalton factory built on the shared Terminal base.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdFnProd_t extends Terminal {

	/**
	 * Receives scanner output: the matched text, Copper's VirtualLocation and the start and end
	 * indexes of the match.
	 */
	public TIdFnProd_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdFnProd_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdFnProd_t"; 
	}
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Function" };
		}
		return lexerclasses;
	}

	/**
	 * Static singleton; construct simply wraps the two-argument NLocation constructor, and
	 * getTerminalton returns this instance from every token.
	 */
	public static final RTTIManager.Terminalton<TIdFnProd_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdFnProd_t> {
		@Override public TIdFnProd_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdFnProd_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdFnProd_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdFnProd_t> getTerminalton() { return terminalton; }
}
