/*
 * Represents one scanned token of the Opt_Vbar_t terminal. The parser builds it from a lexeme, a
 * virtual location and an index range, and the Terminalton builds it from a StringCatter and an
 * NLocation. Its name, lexer classes and singleton factory are reported to the runtime through the
 * overridden getters.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

@SuppressWarnings("unused")
public class TOpt_Vbar_t extends Terminal {
	
	public TOpt_Vbar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOpt_Vbar_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override public String getName() { return "silver:compiler:extension:patternmatching:Opt_Vbar_t"; }
	
	private static String lexerclasses[] = null;
	@Override public String[] getLexerClasses() {
		// The array is built on the first call, then the same array is returned to every caller
		// and instance; its three classes match those of Vbar_kwd.
		if (lexerclasses == null)
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP"};
		return lexerclasses;
	}
	
	/**
	 * This is the single shared factory returned by getTerminalton, and the name it reports
	 * matches getName above.
	 */
	public final static RTTIManager.Terminalton<TOpt_Vbar_t> terminalton = new TOpt_Vbar_t.Terminalton();
	public final static class Terminalton extends common.RTTIManager.Terminalton<TOpt_Vbar_t> {
		@Override public TOpt_Vbar_t construct(final StringCatter s, final NLocation l) { return new TOpt_Vbar_t(s, l); }
		@Override public String getName() { return "silver:compiler:extension:patternmatching:Opt_Vbar_t"; }
		}// end Terminalton
	
	@Override public RTTIManager.Terminalton<TOpt_Vbar_t> getTerminalton() { return terminalton; }

}
