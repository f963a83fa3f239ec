/*
 * Carries one RSqr_t token, built by the scanner with a lexeme, virtual location and index span,
 * or by runtime code holding a lexeme and NLocation.
 */
package silver.langutil.reflect.concretesyntax;

public class TRSqr_t extends common.Terminal {
	public TRSqr_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRSqr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:RSqr_t"; }
	
	private static String[] lexerclasses = null;
	/**
	 * The null check means the array is made once, on first use, and the same zero-length array is
	 * returned to every later caller.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TRSqr_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRSqr_t> {
		public TRSqr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRSqr_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:RSqr_t"; }
	}
	public common.RTTIManager.Terminalton<TRSqr_t> getTerminalton() { return terminalton; }
	
}
