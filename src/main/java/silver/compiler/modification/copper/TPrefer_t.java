/*
 * Token type for a keyword terminal in the Silver, LSP Keyword, KEYWORD and RESERVED lexer
 * classes. Code holding only the static Terminalton can create a token from a StringCatter and
 * NLocation, and each token gives that factory back through getTerminalton.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrefer_t extends Terminal {
	public TPrefer_t(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	/**
	 * Construction path taken by Terminalton.construct.
	 */
	public TPrefer_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Prefer_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			// The four names keep the order written here; the array is allocated once and then
			// reused.
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TPrefer_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPrefer_t> {
		@Override
		public TPrefer_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPrefer_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Prefer_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TPrefer_t> getTerminalton() {
		return terminalton;
	}
}
