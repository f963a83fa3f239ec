/*
 * Defines the keyword terminal named Using_t. The parser builds it from a lexeme and a Copper
 * location, and its Terminalton builds it from a string and an NLocation. Init registers the
 * Terminalton singleton with RTTIManager, and getTerminalton returns it.
 */
package silver.compiler.extension.constructparser;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TUsing_t extends Terminal  {

	/**
	 * Parser-side constructor; all four arguments are passed unchanged to Terminal.
	 */
	public TUsing_t(final String lexeme, final VirtualLocation virtLocation, final int contextIndex, final int contextStrLength) {
		super(lexeme, virtLocation, contextIndex, contextStrLength);
	}
	public TUsing_t(final StringCatter str, final NLocation loc) {
		super(str, loc);
	}
	@Override
	public String getName() { return "silver:compiler:extension:constructparser:Using_t"; }
	private static String lexerclasses[] = null;
	@Override
	public String[] getLexerClasses() {
		// Filled on the first call and cached, so each later call returns the same array.
		if(lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
			"silver:langutil:lsp:Keyword",
			"silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}
	public final static RTTIManager.Terminalton<TUsing_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TUsing_t> {
		@Override
		public TUsing_t construct(final StringCatter str, final NLocation loc) {
			return new TUsing_t(str, loc);
		}
		@Override
		public String getName() { return "silver:compiler:extension:constructparser:Using_t"; }
	}
	@Override
	public RTTIManager.Terminalton<TUsing_t> getTerminalton() { return terminalton; }

}
