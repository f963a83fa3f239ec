/*
 * Token class for the LSqr_t terminal. The first constructor takes a lexeme with a parser virtual
 * location and start and end indices, and the second takes a lexeme and an NLocation, which
 * Terminalton.construct uses to rebuild tokens. getLexerClasses returns a lazily created empty
 * array shared by all instances, and getTerminalton hands out the static terminalton for runtime
 * type lookup.
 */
package silver.compiler.modification.list;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLSqr_t extends Terminal {
	public TLSqr_t(final String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLSqr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:list:LSqr_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[0];
		}
		return lexerclasses;
	}

	// Terminalton
	public static final RTTIManager.Terminalton<TLSqr_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TLSqr_t> {
		public TLSqr_t construct(final StringCatter lexeme, final NLocation location) {
			return new TLSqr_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:modification:list:LSqr_t";
		}
	}
	public RTTIManager.Terminalton<TLSqr_t> getTerminalton() {
		return terminalton;
	}
}
