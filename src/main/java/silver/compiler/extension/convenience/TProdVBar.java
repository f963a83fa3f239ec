/*
 * Gives the ProdVBar terminal its token type. One constructor takes parser location data and the
 * other takes a StringCatter and an NLocation; both pass them straight to Terminal. A static
 * Terminalton builds instances through the second constructor and reports the same qualified name
 * as the token.
 */
package silver.compiler.extension.convenience;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TProdVBar extends Terminal {

	public TProdVBar(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme,vl, index, endIndex);
		
	}
	public TProdVBar(final StringCatter lexeme, final NLocation location) {
		super(lexeme,location);
		
	}
	
	public String getName() { return "silver:compiler:extension:convenience:ProdVBar"; }
	
	// cached lexer classes
	private static String[] lexerclasses = null;
	/**
	 * Builds the array on the first call and caches it in a static field, so every instance gets
	 * back the same array. For this terminal the array is empty.
	 */
	public  String[] getLexerClasses() {
		if( lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}
	
	/**
	 * One shared factory for the whole class; getTerminalton hands out this object from every
	 * instance.
	 */
	public final static RTTIManager.Terminalton<TProdVBar> terminalton = new Terminalton();
	
	public final static class Terminalton extends RTTIManager.Terminalton<TProdVBar> { 

		public TProdVBar construct(final StringCatter lexeme, final NLocation location) {
			return new TProdVBar(lexeme, location);
		}
	
		public String getName() { return "silver:compiler:extension:convenience:ProdVBar"; }
	}
	
	public RTTIManager.Terminalton<TProdVBar> getTerminalton() {
		return terminalton;
	}	
	
}
