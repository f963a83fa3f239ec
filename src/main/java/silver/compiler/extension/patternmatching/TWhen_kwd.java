/*
 * Defines the When_kwd terminal token type for the pattern-matching extension. One constructor
 * serves parser-produced tokens (lexeme, virtual location, index range) and one serves tokens made
 * from a StringCatter and an NLocation. A shared Terminalton is reached by the runtime through
 * getTerminalton.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TWhen_kwd extends Terminal {
	
	public TWhen_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TWhen_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override public String getName() { return "silver:compiler:extension:patternmatching:When_kwd"; }
	
	private static String lexerclasses[] = null;
	@Override public String[] getLexerClasses() {
		// The vertical-bar terminals list SPECOP, but this one belongs to KEYWORD and RESERVED
		// besides Silver and Keyword; the array is created on the first call and then cached.
		if (lexerclasses == null)
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}
	
	/**
	 * It is created when the class is loaded, so getTerminalton returns this one instance every
	 * time.
	 */
	public final static RTTIManager.Terminalton<TWhen_kwd> terminalton = new TWhen_kwd.Terminalton();
	public final static class Terminalton extends common.RTTIManager.Terminalton<TWhen_kwd> {
		@Override public TWhen_kwd construct(final StringCatter s, final NLocation l) { return new TWhen_kwd(s, l); }
		@Override public String getName() { return "silver:compiler:extension:patternmatching:When_kwd"; }
		}// end Terminalton
	
	@Override public RTTIManager.Terminalton<TWhen_kwd> getTerminalton() { return terminalton; }

}
