/*
 * Defines the Then_kwd terminal of silver:compiler:definition:core, a keyword token grouped with
 * the Silver, Keyword, KEYWORD and RESERVED lexer classes. The nested Terminalton singleton,
 * returned by getTerminalton, creates instances from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TThen_kwd extends Terminal {

	public TThen_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TThen_kwd(StringCatter lexeme, NLocation vl) {
		super(lexeme, vl);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:Then_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Built only while the cached field is still null; later calls skip this and return
			// the identical array, so writing into it would change it for all callers.
			lexerclasses = new String[]{
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TThen_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TThen_kwd> {
		@Override
		public TThen_kwd construct(StringCatter lexeme, NLocation vl) {
			return new TThen_kwd(lexeme, vl);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:Then_kwd"; }
	}

	@Override
	public RTTIManager.Terminalton<TThen_kwd> getTerminalton() { return terminalton; }
}
