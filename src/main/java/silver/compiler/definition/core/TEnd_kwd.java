/*
 * Defines the end keyword terminal as a Terminal subclass that supplies its qualified name and
 * lexer classes. The shared Terminalton factory creates instances from a lexeme and an NLocation
 * for code that only holds the factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEnd_kwd extends Terminal {
	
	/**
	 * Takes position as a VirtualLocation plus start and end indices, the form the Copper runtime
	 * works with. The constructor below takes a ready-made NLocation instead.
	 */
	public TEnd_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TEnd_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:End_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TEnd_kwd> terminalton = new TEnd_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TEnd_kwd> {
		@Override
		public TEnd_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TEnd_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:End_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TEnd_kwd> getTerminalton() { return terminalton; }
}
