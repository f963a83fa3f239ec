/*
 * Defines the keyword token type named silver:compiler:definition:type:syntax:TypeError_kwd, which
 * holds a lexeme and a location. It sits in the Silver, Keyword and KEYWORD lexer classes and,
 * like the Subset keyword, not in RESERVED. The static terminalton factory builds instances
 * through the StringCatter/NLocation constructor, and getTerminalton hands that factory out.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTypeError_kwd extends Terminal {

	public TTypeError_kwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TTypeError_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:TypeError_kwd";
	}

	/**
	 * Starts null and is set by the first getLexerClasses call; from then on, that one array is
	 * returned unchanged.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword" , "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTypeError_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTypeError_kwd> {
		@Override
		public TTypeError_kwd construct(final StringCatter lexeme, final NLocation location) {
			TTypeError_kwd term = new TTypeError_kwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:TypeError_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TTypeError_kwd> getTerminalton() {
		return terminalton;
	}

}
