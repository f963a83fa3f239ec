/*
 * Token type for the Traverse_t terminal, which appears as child 0 of PtraverseProdExpr. The
 * scanner builds it from a lexeme and offsets, and the Terminalton builds it from a StringCatter
 * and a location. It is in the same four lexer classes as Rule_t.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTraverse_t extends Terminal {
	
	
	/**
	 * Scanner-side constructor that takes the raw lexeme and its start and end offsets.
	 */
	public TTraverse_t(final String lexeme, final VirtualLocation vl, final int start, final int end) {
		super(lexeme, vl, start, end);
	}
	
	public TTraverse_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:Traverse_t";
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
	public static final RTTIManager.Terminalton<TTraverse_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TTraverse_t> {
		public Terminalton() {
			super();
		}
		
		@Override
		public TTraverse_t construct(final StringCatter lexeme, final NLocation location) {
			return new TTraverse_t(lexeme, location);
		}
		
		@Override
		public String getName() {
	  		return "silver:compiler:extension:rewriting:Traverse_t";
	  	}
	}
	
	@Override
	public RTTIManager.Terminalton<TTraverse_t> getTerminalton() {
		return terminalton;
	}
}
