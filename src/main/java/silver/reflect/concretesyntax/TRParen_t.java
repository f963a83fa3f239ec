/*
 * Token type for RParen_t storing its lexeme and position. One constructor takes the parser's
 * VirtualLocation with start and end indices. The other takes a StringCatter and an NLocation for
 * the Terminalton. Both hand their arguments unchanged to the Terminal superclass.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRParen_t extends Terminal {
	public TRParen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRParen_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:reflect:concretesyntax:RParen_t";
	}
	private static String[] lexerclasses = null;
	/**
	 * The static array is filled lazily and reused; because it is empty, RParen_t belongs to no
	 * lexer class.
	 */
	public String[] getLexerClasses() { if(lexerclasses == null) { lexerclasses = new String[] {}; } return lexerclasses; }
	public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();
	/**
	 * Shared builder that recreates an RParen_t from text and a location, under the name getName
	 * reports.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {
		public TRParen_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRParen_t(lexeme, location);
		}
		public String getName() {
			return "silver:reflect:concretesyntax:RParen_t";
		}
	}
	public RTTIManager.Terminalton<TRParen_t> getTerminalton() { return terminalton; }
}
