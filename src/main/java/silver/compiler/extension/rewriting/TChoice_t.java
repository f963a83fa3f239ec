/*
 * Token type for the Choice_t terminal. The scanner builds it from a lexeme and a position span,
 * and the Terminalton builds it from a StringCatter and a location during reflective construction.
 * It belongs to no lexer classes.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TChoice_t extends Terminal {
	
	
	/**
	 * Scanner-side constructor that takes the raw lexeme and its start and end offsets.
	 */
	public TChoice_t(final String lexeme, final VirtualLocation vl, final int start, final int end) {
		super(lexeme, vl, start, end);
	}
	
	public TChoice_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:Choice_t";
	}
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// The array is created on the first call, cached in the static field and stays empty.
		if (lexerclasses == null) {
			lexerclasses = new String[0];
		}
		
		return lexerclasses;
	}
	
	/**
	 * A single shared instance, which getTerminalton returns for every token of this type.
	 */
	public static final RTTIManager.Terminalton<TChoice_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TChoice_t> {
		public Terminalton() {
			super();
		}
		
		@Override
		public TChoice_t construct(final StringCatter lexeme, final NLocation location) {
			return new TChoice_t(lexeme, location);
		}
		
		@Override
		public String getName() {
	  		return "silver:compiler:extension:rewriting:Choice_t";
	  	}
	}
	
	@Override
	public RTTIManager.Terminalton<TChoice_t> getTerminalton() {
		return terminalton;
	}
}
