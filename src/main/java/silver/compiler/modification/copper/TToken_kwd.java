/*
 * Represents one keyword token of the grammar, created either by the scanner from lexeme and index
 * data or from a string and a Silver location. It reports its qualified name and keyword lexer
 * classes, and its static Terminalton gives runtime type lookup a way to construct and name such
 * tokens.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TToken_kwd extends Terminal {

	public TToken_kwd(String lexeme, VirtualLocation vloc, int index, int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}

	public TToken_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Token_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Lazily allocated on the first call, then the same cached array is returned to every
		// caller.
		if(lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}


	@SuppressWarnings("unchecked")
	public static final RTTIManager.Terminalton<TToken_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TToken_kwd> {

		@Override
		public TToken_kwd construct(StringCatter l, NLocation loc) {
			return new TToken_kwd(l, loc);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Token_kwd";
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public RTTIManager.Terminalton<TToken_kwd> getTerminalton() {
		return terminalton;
	}
}
