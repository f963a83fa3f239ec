/*
 * Models the Global_kwd keyword token as a Terminal, giving its qualified name, its lexer classes
 * and a Terminalton that builds instances from a lexeme and a location.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGlobal_kwd extends Terminal {

	public TGlobal_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TGlobal_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Global_kwd"; 
	}
	/**
	 * Lazily built cache shared by all instances; the list marks the token as Silver, an LSP
	 * Keyword, KEYWORD and RESERVED, and the same array object is returned each time.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
		}
		return lexerclasses;
	}

	/**
	 * Lets code that holds only the Terminalton construct this terminal and read its name.
	 */
	public static final RTTIManager.Terminalton<TGlobal_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TGlobal_kwd> {
		@Override public TGlobal_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TGlobal_kwd(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:Global_kwd";
		}
	}
	@Override public RTTIManager.Terminalton<TGlobal_kwd> getTerminalton() { return terminalton; }
}
