/*
 * Declares the parser token type for a keyword, built from scanner data or from a string with a
 * Silver location. It tells the runtime its qualified name and which keyword lexer classes it
 * belongs to. The static Terminalton lets reflective runtime code build such tokens and look up
 * the type's name.
 */
package silver.compiler.modification.copper_mda;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCopperMDA extends Terminal {

	public TCopperMDA(String lexeme, VirtualLocation vloc, int index, int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}

	public TCopperMDA(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper_mda:CopperMDA";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built on first use and cached, so every later call returns the same static array.
		if(lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}


	@SuppressWarnings("unchecked")
	public static final RTTIManager.Terminalton<TCopperMDA> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCopperMDA> {

		@Override
		public TCopperMDA construct(StringCatter l, NLocation loc) {
			return new TCopperMDA(l, loc);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:CopperMDA";
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public RTTIManager.Terminalton<TCopperMDA> getTerminalton() {
		return terminalton;
	}
}
