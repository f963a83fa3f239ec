/*
 * Defines one keyword terminal of the Silver grammar as a Terminal subclass that reports its
 * qualified name and the lexer classes it belongs to. Tokens come either from the constructor
 * taking a Copper VirtualLocation and indices, or from the shared Terminalton factory, which
 * builds them from a lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDispatch_kwd extends Terminal {
	
	public TDispatch_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TDispatch_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Dispatch_kwd"; }
	
	/**
	 * Filled in on the first call to getLexerClasses and shared by every instance, so each later
	 * call hands back this same array object.
	 */
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TDispatch_kwd> terminalton = new TDispatch_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TDispatch_kwd> {
		@Override
		public TDispatch_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TDispatch_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Dispatch_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TDispatch_kwd> getTerminalton() { return terminalton; }
}
