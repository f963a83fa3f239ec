/*
 * Models one token of the Terminal_t terminal, built from a Copper scan match (text, virtual
 * location, start and end index) or from a lexeme and location, and reports its name, lexer
 * classes and a shared factory that rebuilds tokens from a lexeme and location.
 */
package silver.compiler.extension.easyterminal;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTerminal_t extends Terminal {

    public TTerminal_t(final String input, final VirtualLocation location,
                               final int index, final int endIndex) {
        super(input, location, index, endIndex);
    }

	public TTerminal_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:easyterminal:Terminal_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and then shared by every instance, so callers get
		// the same array each time.
		if (lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:compiler:definition:core:LITERAL","silver:langutil:lsp:Regexp"}; 
		}
		return lexerclasses;
	}

	/**
	 * The single shared factory, returned by getTerminalton for every instance.
	 */
	public static final RTTIManager.Terminalton<TTerminal_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTerminal_t> {
		@Override
		public TTerminal_t construct(StringCatter lexeme, NLocation location) {
			return new TTerminal_t(lexeme, location);
		}
		@Override
		public String getName() {
			// Same name each token reports, so the factory and its tokens identify one terminal.
			return "silver:compiler:extension:easyterminal:Terminal_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TTerminal_t> getTerminalton() {
		return terminalton;
	}
}
