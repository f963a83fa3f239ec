/*
 * Models a True_kwd token, created either by the scanner from a lexeme, virtual location and index
 * range, or from a lexeme and NLocation; it belongs to one lexer class and exposes a static
 * factory.
 */
package silver.langutil.reflect.concretesyntax;

public class TTrue_kwd extends common.Terminal {
	public TTrue_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTrue_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:True_kwd"; }
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Built once, on first use, and kept in the static field, so all True_kwd tokens
			// return the same single-entry list naming ASTkwd.
			lexerclasses = new String[] { "silver:langutil:reflect:concretesyntax:ASTkwd" };
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TTrue_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTrue_kwd> {
		public TTrue_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTrue_kwd(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:True_kwd"; }
	}
	public common.RTTIManager.Terminalton<TTrue_kwd> getTerminalton() { return terminalton; }
	
}
