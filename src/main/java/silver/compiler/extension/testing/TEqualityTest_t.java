/*
 * Defines the EqualityTest_t lexer token of the testing extension. A token is built either from a
 * scanner match (lexeme, VirtualLocation, start and end index) or from a StringCatter lexeme and
 * an NLocation. Each token reports its qualified terminal name and the three lexer classes it
 * belongs to. One static Terminalton rebuilds tokens from a lexeme and location when runtime code
 * knows only the terminal type.
 */
package silver.compiler.extension.testing;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:testing:EqualityTest_t
 */
public class TEqualityTest_t extends Terminal { 
	public TEqualityTest_t(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TEqualityTest_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		// Same string as the Terminalton's getName, so a token and its Terminalton report the same
		// terminal.
		return "silver:compiler:extension:testing:EqualityTest_t";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Built on the first call and cached in a static field, so every instance gets the same
		// array object back; callers must not change its contents.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver", 
				"silver:langutil:lsp:Keyword", 
				"silver:compiler:definition:core:KEYWORD",
			};
		}
		return lexerclasses;
	}

	@Override
	public RTTIManager.Terminalton<TEqualityTest_t> getTerminalton() {
		return terminalton;
	}

	public static final RTTIManager.Terminalton<TEqualityTest_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TEqualityTest_t> {
		@Override
		public TEqualityTest_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEqualityTest_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:testing:EqualityTest_t";
		}
	}
}
