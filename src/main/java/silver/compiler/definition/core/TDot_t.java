/*
 * Defines the dot terminal as a Terminal subclass that gives its qualified name and its lexer
 * classes. Instances are built either from scanner position data or, through the static
 * terminalton factory, from a lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDot_t extends Terminal {
	
	public TDot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TDot_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Dot_t"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Unlike the other terminals listed alongside it, this one belongs to no lexer class.
		// After the first call the cached array is therefore empty, not null.
		if (lexerclasses == null)
			lexerclasses = new String[] { };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TDot_t> terminalton = new TDot_t.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TDot_t> {
		@Override
		public TDot_t construct(final StringCatter lexeme, final NLocation loc) { return new TDot_t(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Dot_t"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TDot_t> getTerminalton() { return terminalton; }
}
