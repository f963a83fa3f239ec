/*
 * Wraps a QName_t token matched by the scanner or built from a lexeme and NLocation, passing the
 * data straight to common.Terminal. getName and the nested Terminalton return the same string,
 * which keeps the instance and its factory naming one terminal.
 */
package silver.langutil.reflect.concretesyntax;

public class TQName_t extends common.Terminal {
	public TQName_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TQName_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:QName_t"; }
	
	private static String[] lexerclasses = null;
	/**
	 * Lazily fills the cache with an empty array on first use, so callers see zero lexer classes.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TQName_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TQName_t> {
		public TQName_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TQName_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:QName_t"; }
	}
	public common.RTTIManager.Terminalton<TQName_t> getTerminalton() { return terminalton; }
	
}
