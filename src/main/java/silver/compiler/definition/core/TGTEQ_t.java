/*
 * Models a GTEQ_t token of the Silver grammar as a Terminal, supplying its qualified name, its
 * lexer classes and a shared Terminalton factory that rebuilds it from a lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGTEQ_t extends Terminal {

	/**
	 * Takes the scanner's lexeme, the Copper VirtualLocation and the token's start and end
	 * indexes.
	 */
	public TGTEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TGTEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:GTEQ_t"; 
	}
	/**
	 * Filled on the first getLexerClasses call and then reused by every instance; callers get this
	 * same array, so it must not be modified.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TGTEQ_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TGTEQ_t> {
		@Override public TGTEQ_t construct(final StringCatter lexeme, final NLocation location) {
			return new TGTEQ_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:GTEQ_t";
		}
	}
	@Override public RTTIManager.Terminalton<TGTEQ_t> getTerminalton() { return terminalton; }
}
