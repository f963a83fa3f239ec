/*
 * Pass_t terminal class. It extends Terminal with two constructors: one fed by the scanner with a
 * VirtualLocation and index range, and one fed by the Terminalton with a StringCatter and an
 * NLocation. It also supplies its grammar name and lexer classes.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPass_t extends Terminal {

	public TPass_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPass_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Pass_t"; }

	/**
	 * Cache for getLexerClasses, filled once with three class names and then handed back as the
	 * same array on each call.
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

	public static final RTTIManager.Terminalton<TPass_t> terminalton = new Terminalton();

	/**
	 * Factory singleton held in the terminalton field.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TPass_t> {
		@Override
		public TPass_t construct(StringCatter lexeme, NLocation location) { return new TPass_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Pass_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TPass_t> getTerminalton() {
		return terminalton;
	}

}
