/*
 * Exclude_t token of the nanopass grammar. It adds to Terminal a constant name, a lexer class list
 * filled on first use, and a static factory object whose construct method calls the second
 * constructor.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TExclude_t extends Terminal {

	/**
	 * Takes the String lexeme plus the Copper VirtualLocation and the index and endIndex the token
	 * spans, and passes all four straight to Terminal.
	 */
	public TExclude_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TExclude_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Exclude_t"; }

	/**
	 * Static, so all Exclude_t tokens share one array after it is first built.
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

	public static final RTTIManager.Terminalton<TExclude_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TExclude_t> {
		@Override
		public TExclude_t construct(StringCatter lexeme, NLocation location) { return new TExclude_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Exclude_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TExclude_t> getTerminalton() {
		return terminalton;
	}

}
