/*
 * Token type for the Rule_t terminal. The scanner builds it from a lexeme and offsets, and the
 * Terminalton builds it from a StringCatter and a location. Its lexer classes mark it as a core,
 * keyword and reserved token.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRule_t extends Terminal {
	
	
	/**
	 * Scanner-side constructor that takes the raw lexeme and its start and end offsets.
	 */
	public TRule_t(final String lexeme, final VirtualLocation vl, final int start, final int end) {
		super(lexeme, vl, start, end);
	}
	
	public TRule_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:Rule_t";
	}
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Four lexer classes, built on the first call and then reused from the static field.
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		}
		
		return lexerclasses;
	}
	
	/**
	 * A single shared instance, which getTerminalton returns for every token of this type.
	 */
	public static final RTTIManager.Terminalton<TRule_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TRule_t> {
		public Terminalton() {
			super();
		}
		
		@Override
		public TRule_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRule_t(lexeme, location);
		}
		
		@Override
		public String getName() {
	  		return "silver:compiler:extension:rewriting:Rule_t";
	  	}
	}
	
	@Override
	public RTTIManager.Terminalton<TRule_t> getTerminalton() {
		return terminalton;
	}
}
