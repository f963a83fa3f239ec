/*
 * Defines the Nonterminals_t token type. Each instance is a Terminal with a fixed name, and its
 * lexer classes are the Silver, Keyword and KEYWORD classes. Its getTerminalton returns a single
 * static factory able to recreate the token from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNonterminals_t extends Terminal {

	public TNonterminals_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TNonterminals_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Nonterminals_t"; }

	/**
	 * Null until first read; the array built then is kept and returned on every later call.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TNonterminals_t> terminalton = new Terminalton();

	/**
	 * construct and getName here mirror the token class.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TNonterminals_t> {
		@Override
		public TNonterminals_t construct(StringCatter lexeme, NLocation location) { return new TNonterminals_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Nonterminals_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TNonterminals_t> getTerminalton() {
		return terminalton;
	}

}
