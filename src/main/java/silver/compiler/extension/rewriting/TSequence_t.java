/*
 * Token type for the Sequence_t terminal. The scanner builds it from a lexeme and a position span,
 * and the Terminalton builds it from a StringCatter and a location. It belongs to no lexer
 * classes.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSequence_t extends Terminal {
	
	
	/**
	 * Scanner-side constructor that takes the raw lexeme and its start and end offsets.
	 */
	public TSequence_t(final String lexeme, final VirtualLocation vl, final int start, final int end) {
		super(lexeme, vl, start, end);
	}
	
	public TSequence_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:Sequence_t";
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
	public static final RTTIManager.Terminalton<TSequence_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TSequence_t> {
		public Terminalton() {
			super();
		}
		
		@Override
		public TSequence_t construct(final StringCatter lexeme, final NLocation location) {
			return new TSequence_t(lexeme, location);
		}
		
		@Override
		public String getName() {
	  		return "silver:compiler:extension:rewriting:Sequence_t";
	  	}
	}
	
	@Override
	public RTTIManager.Terminalton<TSequence_t> getTerminalton() {
		return terminalton;
	}
}
