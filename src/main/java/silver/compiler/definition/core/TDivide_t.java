/*
 * Defines the division operator terminal, extending Terminal with its qualified name and lexer
 * classes. The static terminalton lets generic code create an instance from a lexeme and an
 * NLocation without naming this class. Scanner-made tokens use the other constructor, with a
 * VirtualLocation and start and end indices.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDivide_t extends Terminal {
	
	public TDivide_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TDivide_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Divide_t"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Built only while still null. The middle entry files this token under operators, not
		// keywords, and the grammar-level class is OP.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TDivide_t> terminalton = new TDivide_t.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TDivide_t> {
		@Override
		public TDivide_t construct(final StringCatter lexeme, final NLocation loc) { return new TDivide_t(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Divide_t"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TDivide_t> getTerminalton() { return terminalton; }
}
