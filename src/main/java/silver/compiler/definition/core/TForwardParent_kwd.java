/*
 * Defines the forward-parent keyword terminal as a Terminal subclass that reports its qualified
 * name and lexer classes. One constructor takes Copper position data with start and end indices.
 * The other takes a StringCatter lexeme and an NLocation, and the static terminalton factory uses
 * it to create tokens.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForwardParent_kwd extends Terminal {
	
	public TForwardParent_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TForwardParent_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:ForwardParent_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Allocates the four-entry array only once. Every instance then shares it, so changing an
		// entry in place would affect all tokens of this kind.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TForwardParent_kwd> terminalton = new TForwardParent_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TForwardParent_kwd> {
		@Override
		public TForwardParent_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TForwardParent_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:ForwardParent_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TForwardParent_kwd> getTerminalton() { return terminalton; }
}
