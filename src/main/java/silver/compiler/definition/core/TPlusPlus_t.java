/*
 * Defines a terminal token type named silver:compiler:definition:core:PlusPlus_t. An instance is
 * built either from a lexeme with a Copper virtual location and start and end indexes, or from a
 * StringCatter and an NLocation. It reports three lexer classes, and a static Terminalton factory
 * lets code create instances through RTTIManager without calling a constructor directly.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPlusPlus_t extends Terminal {

	public TPlusPlus_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPlusPlus_t(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:PlusPlus_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call only, and later calls return that same shared array
		// object.
		if (lexerclasses == null) {
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Operator",
				"silver:compiler:definition:core:OP"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TPlusPlus_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPlusPlus_t> {
		@Override
		public TPlusPlus_t construct(StringCatter lexeme, NLocation vl) {
			return new TPlusPlus_t(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:PlusPlus_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TPlusPlus_t> getTerminalton() { return terminalton; }
}
