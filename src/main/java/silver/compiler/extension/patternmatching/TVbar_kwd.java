/*
 * Models a token of the Vbar_kwd terminal. The parser constructor takes the lexeme with a virtual
 * location and start and end indices, while the second constructor takes a StringCatter and an
 * NLocation, which is what the Terminalton factory below uses. The name, lexer classes and factory
 * are exposed through overrides of Terminal.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TVbar_kwd extends Terminal {
	
	public TVbar_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TVbar_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override public String getName() { return "silver:compiler:extension:patternmatching:Vbar_kwd"; }
	
	private static String lexerclasses[] = null;
	@Override public String[] getLexerClasses() {
		// The array is created lazily on first use, and the static reference is reused for every
		// later call.
		if (lexerclasses == null)
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP"};
		return lexerclasses;
	}
	
	public final static RTTIManager.Terminalton<TVbar_kwd> terminalton = new TVbar_kwd.Terminalton();
	/**
	 * This factory subclass's construct wraps the StringCatter/NLocation constructor, and its
	 * getName returns the same string as the terminal's getName.
	 */
	public final static class Terminalton extends common.RTTIManager.Terminalton<TVbar_kwd> {
		@Override public TVbar_kwd construct(final StringCatter s, final NLocation l) { return new TVbar_kwd(s, l); }
		@Override public String getName() { return "silver:compiler:extension:patternmatching:Vbar_kwd"; }
		}// end Terminalton
	
	@Override public RTTIManager.Terminalton<TVbar_kwd> getTerminalton() { return terminalton; }

}
