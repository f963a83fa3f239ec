/*
 * Defines the RParen_t token type: two constructors forward to common.Terminal, getName gives the
 * qualified grammar name, getLexerClasses returns an empty cached array, and a static Terminalton
 * serves as the factory reached through getTerminalton.
 */
package silver.langutil.reflect.concretesyntax;

public class TRParen_t extends common.Terminal {
	public TRParen_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:RParen_t"; }
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRParen_t> {
		/**
		 * Uses the StringCatter and NLocation constructor, not the scanner one taking a virtual
		 * location and indices.
		 */
		public TRParen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRParen_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:RParen_t"; }
	}
	public common.RTTIManager.Terminalton<TRParen_t> getTerminalton() { return terminalton; }
	
}
