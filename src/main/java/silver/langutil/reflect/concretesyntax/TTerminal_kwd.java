/*
 * Represents a Terminal_kwd token, built from scanner data or from a lexeme and NLocation, that
 * reports one lexer class. A static Terminalton creates instances and gives the same name as
 * getName.
 */
package silver.langutil.reflect.concretesyntax;

public class TTerminal_kwd extends common.Terminal {
	public TTerminal_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTerminal_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:Terminal_kwd"; }
	
	private static String[] lexerclasses = null;
	/**
	 * On the first call stores a one-element array holding the ASTkwd lexer class name; later
	 * calls return that same array to every Terminal_kwd token.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:langutil:reflect:concretesyntax:ASTkwd" };
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TTerminal_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTerminal_kwd> {
		public TTerminal_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTerminal_kwd(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:Terminal_kwd"; }
	}
	public common.RTTIManager.Terminalton<TTerminal_kwd> getTerminalton() { return terminalton; }
	
}
