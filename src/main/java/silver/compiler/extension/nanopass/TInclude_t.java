/*
 * Include_t terminal: a Terminal carrying a lexeme and a location, with a fixed grammar name and
 * three lexer classes filled on demand. A static Terminalton builds Include_t tokens through the
 * StringCatter and NLocation constructor.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInclude_t extends Terminal {

	/**
	 * Scanner-side constructor; the VirtualLocation and index bounds go unchanged to Terminal.
	 */
	public TInclude_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TInclude_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Include_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is filled lazily on the first request.
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	/**
	 * A single instance for the class, returned by getTerminalton for every Include_t token.
	 */
	public static final RTTIManager.Terminalton<TInclude_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInclude_t> {
		@Override
		public TInclude_t construct(StringCatter lexeme, NLocation location) { return new TInclude_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Include_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TInclude_t> getTerminalton() {
		return terminalton;
	}

}
