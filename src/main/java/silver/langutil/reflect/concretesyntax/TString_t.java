/*
 * Stands for a String_t token; its constructors only hand their arguments to common.Terminal, and
 * the class adds the grammar name, an empty lexer-class list and a per-class factory.
 */
package silver.langutil.reflect.concretesyntax;

public class TString_t extends common.Terminal {
	public TString_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TString_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:String_t"; }
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	/**
	 * Created when the class loads and never replaced, since it is static final; getTerminalton
	 * returns it, and its construct method builds a fresh TString_t on each call.
	 */
	public static final common.RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TString_t> {
		public TString_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TString_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:String_t"; }
	}
	public common.RTTIManager.Terminalton<TString_t> getTerminalton() { return terminalton; }
	
}
