/*
 * Defines the double-equals operator terminal, a Terminal subclass with a fixed qualified name and
 * three lexer classes. Its position comes either as a Copper VirtualLocation plus indices, or as
 * an NLocation given to the factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEQEQ_t extends Terminal {
	
	public TEQEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TEQEQ_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:EQEQ_t"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP" };
		
		return lexerclasses;
	}
	
	/**
	 * The single static factory that getTerminalton returns. Its construct builds a fresh TEQEQ_t
	 * from a lexeme and a location, and its getName returns the same string as the instance
	 * getName.
	 */
	public static final RTTIManager.Terminalton<TEQEQ_t> terminalton = new TEQEQ_t.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TEQEQ_t> {
		@Override
		public TEQEQ_t construct(final StringCatter lexeme, final NLocation loc) { return new TEQEQ_t(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:EQEQ_t"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TEQEQ_t> getTerminalton() { return terminalton; }
}
