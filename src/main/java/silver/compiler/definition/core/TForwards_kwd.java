/*
 * Defines the forwards keyword terminal as a Terminal subclass that reports its qualified name and
 * its lexer classes. The static terminalton creates instances from a StringCatter lexeme and an
 * NLocation, and the scanner path uses a VirtualLocation with start and end indices instead.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForwards_kwd extends Terminal {
	
	public TForwards_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TForwards_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Forwards_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TForwards_kwd> terminalton = new TForwards_kwd.Terminalton();
	
	/**
	 * Factory subclass whose construct calls the NLocation constructor. Its getName repeats the
	 * instance name so that both report the same terminal.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TForwards_kwd> {
		@Override
		public TForwards_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TForwards_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Forwards_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TForwards_kwd> getTerminalton() { return terminalton; }
}
