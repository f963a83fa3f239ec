/*
 * Defines the floating-point literal terminal, extending Terminal with a qualified name and cached
 * lexer classes. Generic code obtains instances through the static terminalton factory from a
 * lexeme and an NLocation, while scanner-made tokens use the VirtualLocation constructor.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFloat_t extends Terminal {
	
	public TFloat_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TFloat_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Float_t"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Marks the token as a literal and as an lsp Number, with no keyword or operator class,
		// and is built on the first call only.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:Number" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TFloat_t> terminalton = new TFloat_t.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_t> {
		@Override
		public TFloat_t construct(final StringCatter lexeme, final NLocation loc) { return new TFloat_t(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Float_t"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TFloat_t> getTerminalton() { return terminalton; }
}
