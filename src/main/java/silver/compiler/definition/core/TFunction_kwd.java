/*
 * Defines the function keyword terminal, extending Terminal with a qualified name and cached lexer
 * classes. Both constructors hand everything to Terminal: one takes Copper position data, the
 * other a lexeme and an NLocation, as used by the shared terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFunction_kwd extends Terminal {
	
	public TFunction_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TFunction_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Function_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Checks for null so the four-entry array is built only once. Every TFunction_kwd then
		// gets back this same array object.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TFunction_kwd> terminalton = new TFunction_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TFunction_kwd> {
		@Override
		public TFunction_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TFunction_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Function_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TFunction_kwd> getTerminalton() { return terminalton; }
}
