/*
 * Models the Hiding_kwd token as a Terminal with two ways to build it, from raw scanner data or
 * from a StringCatter plus an NLocation, and exposes its qualified name, its lexer classes and a
 * Terminalton.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THiding_kwd extends Terminal {

	public THiding_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public THiding_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Hiding_kwd"; 
	}
	/**
	 * Null until the first getLexerClasses call; after that every instance returns this one array,
	 * which tags the token with MODSTMT and the LSP Modifier class as well as RESERVED.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:MODSTMT", "silver:langutil:lsp:Modifier", "silver:compiler:definition:core:RESERVED" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<THiding_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<THiding_kwd> {
		@Override public THiding_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new THiding_kwd(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:Hiding_kwd";
		}
	}
	/**
	 * Returns the static factory, so all instances share one Terminalton.
	 */
	@Override public RTTIManager.Terminalton<THiding_kwd> getTerminalton() { return terminalton; }
}
