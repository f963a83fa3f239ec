/*
 * Defines the false literal terminal as a Terminal subclass that names itself and its lexer
 * classes. Instances come either from scanner position data or from the static terminalton
 * factory, given a lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFalse_kwd extends Terminal {
	
	public TFalse_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TFalse_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:False_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Here LITERAL and RESERVED precede the lsp Keyword entry. Because one shared array is
		// returned on every call, the order and contents seen by callers stay the same throughout
		// the run.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:compiler:definition:core:LITERAL", "silver:compiler:definition:core:RESERVED", "silver:langutil:lsp:Keyword" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TFalse_kwd> terminalton = new TFalse_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TFalse_kwd> {
		@Override
		public TFalse_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TFalse_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:False_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TFalse_kwd> getTerminalton() { return terminalton; }
}
