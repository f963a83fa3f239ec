/*
 * Token class for the RParen_t terminal in silver:compiler:definition:core, and it lists no lexer
 * classes. Both constructors only forward to Terminal, and the static terminalton field supplies a
 * factory that makes a new TRParen_t for each construct call.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRParen_t extends Terminal {

	public TRParen_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRParen_t(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:RParen_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Uses a zero-length array instead of null; once it is assigned, the null check fails
			// and this same empty array is returned.
			lexerclasses = new String[]{};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRParen_t> {
		@Override
		public TRParen_t construct(StringCatter lexeme, NLocation vl) {
			return new TRParen_t(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:RParen_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TRParen_t> getTerminalton() { return terminalton; }
}
