/*
 * Gives the Productions_kwd terminal its token type, laid out like the other terminal classes.
 * Construction goes straight to Terminal. A static Terminalton creates tokens from a StringCatter
 * and an NLocation. The token and its factory report the same qualified name. Three lexer-class
 * names are attached to this terminal.
 */
package silver.compiler.extension.convenience;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TProductions_kwd extends Terminal {

	public TProductions_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme,vl, index, endIndex);
		
	}
	public TProductions_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme,location);
		
	}
	
	public String getName() { return "silver:compiler:extension:convenience:Productions_kwd"; }
	
	// cached lexer classes
	private static String[] lexerclasses = null;
	/**
	 * The three names are allocated on the first call only. After that the cached static array is
	 * returned, and every instance and caller shares that one array.
	 */
	public  String[] getLexerClasses() {
		if( lexerclasses == null) {
			lexerclasses = new String[]{	 
				 "silver:compiler:definition:core:Silver", 
				 "silver:langutil:lsp:Keyword", 
				 "silver:compiler:definition:core:KEYWORD"
				};
		}
		return lexerclasses;
	}
	
	/**
	 * Shared factory instance; getTerminalton returns it, and construct builds tokens through the
	 * StringCatter/NLocation constructor.
	 */
	public final static RTTIManager.Terminalton<TProductions_kwd> terminalton = new Terminalton();
	
	public final static class Terminalton extends RTTIManager.Terminalton<TProductions_kwd> { 

		public TProductions_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TProductions_kwd(lexeme, location);
		}
	
		public String getName() { return "silver:compiler:extension:convenience:Productions_kwd"; }
	}
	
	public RTTIManager.Terminalton<TProductions_kwd> getTerminalton() {
		return terminalton;
	}	
	
}
