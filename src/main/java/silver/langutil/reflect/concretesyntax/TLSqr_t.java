/*
 * Holds a single LSqr_t token and exposes the runtime metadata for it: its qualified grammar name,
 * its lexer classes and a factory object that can build a token from a lexeme and location.
 */
package silver.langutil.reflect.concretesyntax;

public class TLSqr_t extends common.Terminal {
	public TLSqr_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLSqr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:LSqr_t"; }
	
	/**
	 * Static, so all LSqr_t tokens share one array; it stays null until getLexerClasses first
	 * runs, then holds zero entries.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLSqr_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TLSqr_t> {
		public TLSqr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLSqr_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:LSqr_t"; }
	}
	public common.RTTIManager.Terminalton<TLSqr_t> getTerminalton() { return terminalton; }
	
}
