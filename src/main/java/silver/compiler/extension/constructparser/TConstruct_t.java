/*
 * Defines the keyword terminal named Construct_t. The parser builds it from a lexeme and a Copper
 * location, and its Terminalton builds it from a string and an NLocation. The Terminalton
 * singleton is what Init registers with RTTIManager, and getTerminalton returns that same object.
 */
package silver.compiler.extension.constructparser;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TConstruct_t extends Terminal  {

	/**
	 * Parser-side constructor; the lexeme, the location, and the context index and length are
	 * passed unchanged to Terminal.
	 */
	public TConstruct_t(final String lexeme, final VirtualLocation virtLocation, final int contextIndex, final int contextStrLength) {
		super(lexeme, virtLocation, contextIndex, contextStrLength);
	}
	public TConstruct_t(final StringCatter str, final NLocation loc) {
		super(str, loc);
	}
	@Override
	public String getName() { return "silver:compiler:extension:constructparser:Construct_t"; }
	private static String lexerclasses[] = null;
	@Override
	public String[] getLexerClasses() {
		// Built on the first call and kept in the static field, so every later call returns the
		// same array.
		if(lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
			"silver:langutil:lsp:Keyword",
			"silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}
	public final static RTTIManager.Terminalton<TConstruct_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TConstruct_t> {
		@Override
		public TConstruct_t construct(final StringCatter str, final NLocation loc) {
			return new TConstruct_t(str, loc);
		}
		@Override
		public String getName() { return "silver:compiler:extension:constructparser:Construct_t"; }
	}
	@Override
	public RTTIManager.Terminalton<TConstruct_t> getTerminalton() { return terminalton; }

}
