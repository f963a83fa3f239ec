/*
 * Token class for a terminal tagged with the Silver, LSP Modifier and MODIFIER lexer classes. A
 * token is made either by the constructor taking a lexeme, VirtualLocation and index range, or by
 * the factory from a StringCatter and NLocation; both only pass their arguments to Terminal.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TExtends_kwd extends Terminal {
	public TExtends_kwd(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TExtends_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Extends_kwd";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built only while the static field is still null; after that this check is
		// false and the cached array is returned.
		if(lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Modifier",
				"silver:compiler:definition:core:MODIFIER"
			};
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TExtends_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TExtends_kwd> {
		@Override
		public TExtends_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TExtends_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Extends_kwd";
		}
	}
	@Override
	public RTTIManager.Terminalton<TExtends_kwd> getTerminalton() {
		return terminalton;
	}
}
