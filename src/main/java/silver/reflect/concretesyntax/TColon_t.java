/*
 * Token type for Colon_t that carries its lexeme and position. The parser builds it from a lexeme,
 * a VirtualLocation and start and end indices. The Terminalton builds it from a StringCatter and
 * an NLocation. It belongs to no lexer class.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TColon_t extends Terminal {
	public TColon_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TColon_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:reflect:concretesyntax:Colon_t";
	}
	private static String[] lexerclasses = null;
	/**
	 * Creates the static array on the first call and reuses it afterwards; it is empty, so no
	 * lexer class applies.
	 */
	public String[] getLexerClasses() { if(lexerclasses == null) { lexerclasses = new String[] {}; } return lexerclasses; }
	public static final RTTIManager.Terminalton<TColon_t> terminalton = new Terminalton();
	/**
	 * Lets runtime type code rebuild a Colon_t from text and a location without calling the
	 * constructor directly.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TColon_t> {
		public TColon_t construct(final StringCatter lexeme, final NLocation location) {
			return new TColon_t(lexeme, location);
		}
		public String getName() {
			return "silver:reflect:concretesyntax:Colon_t";
		}
	}
	public RTTIManager.Terminalton<TColon_t> getTerminalton() { return terminalton; }
}
