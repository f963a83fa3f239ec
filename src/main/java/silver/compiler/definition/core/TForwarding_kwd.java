/*
 * Defines the forwarding keyword terminal, extending Terminal with its qualified name and lexer
 * classes. Instances are built from scanner positions or, through the static terminalton factory,
 * from a lexeme and an NLocation. Both constructors leave all state to Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForwarding_kwd extends Terminal {
	
	public TForwarding_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TForwarding_kwd(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	@Override
	public String getName() { return "silver:compiler:definition:core:Forwarding_kwd"; }
	
	private static String[] lexerclasses = null;
	
	@Override
	public String[] getLexerClasses() {
		// Lists the same four classes as the other reserved keywords. The array is allocated on
		// the first call and afterwards returned unchanged.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TForwarding_kwd> terminalton = new TForwarding_kwd.Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TForwarding_kwd> {
		@Override
		public TForwarding_kwd construct(final StringCatter lexeme, final NLocation loc) { return new TForwarding_kwd(lexeme, loc); }
		@Override
		public String getName() { return "silver:compiler:definition:core:Forwarding_kwd"; }
	}
	
	@Override
	public RTTIManager.Terminalton<TForwarding_kwd> getTerminalton() { return terminalton; }
}
