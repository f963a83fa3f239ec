/*
 * Defines the else keyword terminal, extending Terminal with its qualified name and cached lexer
 * classes. Instances are built either from scanner positions or, through the static terminalton,
 * from a lexeme and an NLocation, so both creation paths yield the same type.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TElse_kwd extends Terminal {
	
	public TElse_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TElse_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Else_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Holds four classes, one more than the dispatch keyword: RESERVED is added last. The
		// array is allocated once and then reused by every instance.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TElse_kwd> terminalton = new TElse_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TElse_kwd> {
		@Override
		public TElse_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TElse_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Else_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TElse_kwd> getTerminalton() { return terminalton; }
}
