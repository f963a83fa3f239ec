/*
 * Represents a WhiteSpace token built from scanner output or from a lexeme and NLocation; the
 * class supplies its qualified name, an empty lexer-class list and a static factory.
 */
package silver.langutil.reflect.concretesyntax;

public class TWhiteSpace extends common.Terminal {
	public TWhiteSpace(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TWhiteSpace(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:WhiteSpace"; }
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	/**
	 * A single factory for the class, returned by getTerminalton; its construct builds a
	 * TWhiteSpace through the StringCatter constructor, and its getName matches the token's own.
	 */
	public static final common.RTTIManager.Terminalton<TWhiteSpace> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TWhiteSpace> {
		public TWhiteSpace construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TWhiteSpace(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:WhiteSpace"; }
	}
	public common.RTTIManager.Terminalton<TWhiteSpace> getTerminalton() { return terminalton; }
	
}
