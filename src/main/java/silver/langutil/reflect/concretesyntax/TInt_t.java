/*
 * Represents a token of the Int_t terminal, made either from scanner output (lexeme, virtual
 * location, start and end index) or from a lexeme and location. The static terminalton builds
 * instances through construct and reports the same qualified name as getName.
 */
package silver.langutil.reflect.concretesyntax;

public class TInt_t extends common.Terminal {
	public TInt_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:Int_t"; }
	
	private static String[] lexerclasses = null;
	/**
	 * Creates the empty array on the first call and hands back that one static array after, so
	 * this terminal has no lexer classes.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TInt_t> {
		public TInt_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TInt_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:Int_t"; }
	}
	public common.RTTIManager.Terminalton<TInt_t> getTerminalton() { return terminalton; }
	
}
