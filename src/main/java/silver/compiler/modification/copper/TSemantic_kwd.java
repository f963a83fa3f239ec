/*
 * Defines the token type for a single grammar keyword. A token can be built from the scanner's
 * lexeme and position indexes, or from a string and a Silver location. The type reports its fully
 * qualified name and its lexer classes to the runtime. A shared Terminalton lets the runtime name
 * this type and build tokens of it without holding an existing token.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSemantic_kwd extends Terminal {

	public TSemantic_kwd(String lexeme, VirtualLocation vloc, int index, int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}

	public TSemantic_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Semantic_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The lexer-class array is built on the first call and kept in the static field, so later
		// calls return that same array.
		if(lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}


	@SuppressWarnings("unchecked")
	public static final RTTIManager.Terminalton<TSemantic_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSemantic_kwd> {

		@Override
		public TSemantic_kwd construct(StringCatter l, NLocation loc) {
			return new TSemantic_kwd(l, loc);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Semantic_kwd";
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public RTTIManager.Terminalton<TSemantic_kwd> getTerminalton() {
		return terminalton;
	}
}
