/*
 * Models an LParen_t token, created from either a scanned lexeme with its virtual location and
 * index range, or a lexeme plus an NLocation. Both routes end in the common.Terminal constructor.
 */
package silver.langutil.reflect.concretesyntax;

public class TLParen_t extends common.Terminal {
	public TLParen_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:langutil:reflect:concretesyntax:LParen_t"; }
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	/**
	 * One shared factory per class: construct calls the StringCatter constructor, and
	 * getTerminalton returns this same instance for every token.
	 */
	public static final common.RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TLParen_t> {
		public TLParen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLParen_t(lexeme, location);
		}
		public String getName() { return "silver:langutil:reflect:concretesyntax:LParen_t"; }
	}
	public common.RTTIManager.Terminalton<TLParen_t> getTerminalton() { return terminalton; }
	
}
