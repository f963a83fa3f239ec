/*
 * Productions_t token type: a Terminal that returns a fixed qualified name from both itself and
 * its Terminalton. It belongs to the Silver, Keyword and KEYWORD lexer classes and can be rebuilt
 * from a StringCatter lexeme and an NLocation through the static terminalton field.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TProductions_t extends Terminal {

	public TProductions_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Target of Terminalton.construct; the lexeme and location go straight to Terminal.
	 */
	public TProductions_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Productions_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The first call creates and fills the three-slot array; afterwards the cached static
		// array is returned unchanged.
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TProductions_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TProductions_t> {
		@Override
		public TProductions_t construct(StringCatter lexeme, NLocation location) { return new TProductions_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Productions_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TProductions_t> getTerminalton() {
		return terminalton;
	}

}
