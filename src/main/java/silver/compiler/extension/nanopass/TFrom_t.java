/*
 * Terminal subclass for the From_t token. Its getName and the Terminalton's getName give the same
 * qualified name, getLexerClasses reports the Silver, Keyword and KEYWORD classes, and
 * getTerminalton hands out one static factory.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFrom_t extends Terminal {

	public TFrom_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by the Terminalton's construct to build a token from a StringCatter lexeme and an
	 * NLocation.
	 */
	public TFrom_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:From_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Built only while the cache is null; callers receive the shared static array itself, so
		// any change a caller makes shows in every From_t token.
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TFrom_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFrom_t> {
		@Override
		public TFrom_t construct(StringCatter lexeme, NLocation location) { return new TFrom_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:From_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TFrom_t> getTerminalton() {
		return terminalton;
	}

}
