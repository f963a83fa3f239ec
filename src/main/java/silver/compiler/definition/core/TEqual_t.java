/*
 * Defines the single equals-sign terminal, extending Terminal with a qualified name and lexer
 * classes. Both constructors pass straight to Terminal, one with Copper position data and one with
 * a StringCatter lexeme and an NLocation used by the terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEqual_t extends Terminal {
	
	public TEqual_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TEqual_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Equal_t"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Groups this token with lsp keywords and under SPECOP, whereas the other operator
		// terminals here use lsp Operator and OP.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TEqual_t> terminalton = new TEqual_t.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TEqual_t> {
		@Override
		public TEqual_t construct(final StringCatter lexeme, final NLocation loc) { return new TEqual_t(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Equal_t"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TEqual_t> getTerminalton() { return terminalton; }
}
