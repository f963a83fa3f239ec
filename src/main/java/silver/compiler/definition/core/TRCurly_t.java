/*
 * Declares the RCurly_t terminal type of silver:compiler:definition:core, which, unlike the
 * keyword terminals, belongs to no lexer class. Its Terminalton singleton builds instances from a
 * StringCatter lexeme and an NLocation for callers that work through RTTIManager.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRCurly_t extends Terminal {

	public TRCurly_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRCurly_t(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:RCurly_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Yields an empty array rather than null, so callers can loop over the result without a
		// null check, and the empty array is cached after the first call.
		if (lexerclasses == null) {
			lexerclasses = new String[]{};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TRCurly_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRCurly_t> {
		@Override
		public TRCurly_t construct(StringCatter lexeme, NLocation vl) {
			return new TRCurly_t(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:RCurly_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TRCurly_t> getTerminalton() { return terminalton; }
}
