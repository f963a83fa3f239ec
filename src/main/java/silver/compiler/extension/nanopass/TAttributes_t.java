/*
 * Represents the Attributes_t terminal of the nanopass extension. Each token carries a lexeme and
 * a location, reports its fully qualified grammar name and lists three lexer classes: Silver,
 * Keyword and KEYWORD. A static Terminalton singleton lets generic code create tokens of this
 * type.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAttributes_t extends Terminal {

	public TAttributes_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAttributes_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Attributes_t"; }

	/**
	 * Stays null until the first getLexerClasses call, then holds the one array that is returned
	 * to all callers.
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

	public static final RTTIManager.Terminalton<TAttributes_t> terminalton = new Terminalton();

	/**
	 * construct delegates to the StringCatter/NLocation constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAttributes_t> {
		@Override
		public TAttributes_t construct(StringCatter lexeme, NLocation location) { return new TAttributes_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Attributes_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAttributes_t> getTerminalton() {
		return terminalton;
	}

}
