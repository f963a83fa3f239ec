/*
 * Token type for Equal_t storing a lexeme and where it occurred. The first constructor takes the
 * parser's VirtualLocation with start and end indices. The second takes a StringCatter and an
 * NLocation and is what the Terminalton calls. It has no lexer classes.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEqual_t extends Terminal {
	public TEqual_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TEqual_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:reflect:concretesyntax:Equal_t";
	}
	private static String[] lexerclasses = null;
	/**
	 * Fills the shared static field lazily on first use; the empty array means the token is in no
	 * lexer class.
	 */
	public String[] getLexerClasses() { if(lexerclasses == null) { lexerclasses = new String[] {}; } return lexerclasses; }
	public static final RTTIManager.Terminalton<TEqual_t> terminalton = new Terminalton();
	/**
	 * Singleton builder that turns a StringCatter and an NLocation into an Equal_t under the same
	 * name getName reports.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TEqual_t> {
		public TEqual_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEqual_t(lexeme, location);
		}
		public String getName() {
			return "silver:reflect:concretesyntax:Equal_t";
		}
	}
	public RTTIManager.Terminalton<TEqual_t> getTerminalton() { return terminalton; }
}
