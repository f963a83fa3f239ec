/*
 * Token type for the Semi_t terminal of silver:compiler:definition:core, carrying a lexeme and a
 * location through to Terminal and belonging to no lexer class. A single static Terminalton lets
 * RTTIManager-based code build instances from a StringCatter and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSemi_t extends Terminal {

	public TSemi_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TSemi_t(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Semi_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// An empty array is cached on first use and returned thereafter, so the result is
			// never null.
			lexerclasses = new String[]{};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSemi_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TSemi_t> {
		@Override
		public TSemi_t construct(StringCatter lexeme, NLocation vl) {
			return new TSemi_t(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Semi_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TSemi_t> getTerminalton() { return terminalton; }
}
