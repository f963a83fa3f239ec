/*
 * Defines the keyword terminal named Translator_t. The parser builds it from a lexeme and a Copper
 * location, and its Terminalton builds it from a string and an NLocation. Init registers that
 * Terminalton singleton with RTTIManager, and getTerminalton returns the same object.
 */
package silver.compiler.extension.constructparser;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TTranslator_t extends Terminal  {

	/**
	 * Parser-side constructor; the lexeme, the location, and the context index and length go
	 * straight to Terminal.
	 */
	public TTranslator_t(final String lexeme, final VirtualLocation virtLocation, final int contextIndex, final int contextStrLength) {
		super(lexeme, virtLocation, contextIndex, contextStrLength);
	}
	public TTranslator_t(final StringCatter str, final NLocation loc) {
		super(str, loc);
	}
	@Override
	public String getName() { return "silver:compiler:extension:constructparser:Translator_t"; }
	private static String lexerclasses[] = null;
	@Override
	public String[] getLexerClasses() {
		// Created on the first call and cached in the static field, so later calls return that
		// same array.
		if(lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
			"silver:langutil:lsp:Keyword",
			"silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}
	public final static RTTIManager.Terminalton<TTranslator_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTranslator_t> {
		@Override
		public TTranslator_t construct(final StringCatter str, final NLocation loc) {
			return new TTranslator_t(str, loc);
		}
		@Override
		public String getName() { return "silver:compiler:extension:constructparser:Translator_t"; }
	}
	@Override
	public RTTIManager.Terminalton<TTranslator_t> getTerminalton() { return terminalton; }

}
