/*
 * Token class for Close_t that extends Terminal, supplying its grammar name, its membership in
 * three lexer classes and a Terminalton used to make new Close_t tokens. Instances come either
 * from a scanner lexeme with a VirtualLocation and index range, or from a StringCatter with an
 * NLocation.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TClose_t extends Terminal {

	public TClose_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TClose_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Close_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The first call fills a three-element array; later calls skip this and return the cached
		// one.
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TClose_t> terminalton = new Terminalton();

	/**
	 * The name returned here matches TClose_t.getName.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TClose_t> {
		@Override
		public TClose_t construct(StringCatter lexeme, NLocation location) { return new TClose_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Close_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TClose_t> getTerminalton() {
		return terminalton;
	}

}
