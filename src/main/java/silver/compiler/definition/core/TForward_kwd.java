/*
 * Defines the forward keyword terminal, a Terminal subclass with a fixed qualified name and lexer
 * classes. Tokens are created either by the scanner through the VirtualLocation constructor or
 * through the static terminalton, whose construct method calls the NLocation constructor.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForward_kwd extends Terminal {
	
	public TForward_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TForward_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Forward_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	/**
	 * Shared factory instance; getTerminalton returns this same object from every TForward_kwd.
	 * Its getName string must match the instance getName.
	 */
	public static final RTTIManager.Terminalton<TForward_kwd> terminalton = new TForward_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TForward_kwd> {
		@Override
		public TForward_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TForward_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Forward_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TForward_kwd> getTerminalton() { return terminalton; }
}
