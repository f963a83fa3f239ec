/*
 * Declares the parser token type for one keyword, with one constructor for scanner output (lexeme,
 * virtual location, start and end index) and another for a string plus Silver location. Its
 * qualified name and keyword lexer classes are what the runtime sees. The static Terminalton
 * serves runtime reflection, constructing tokens and naming the type without needing an instance.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSeparator_kwd extends Terminal {

	public TSeparator_kwd(String lexeme, VirtualLocation vloc, int index, int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}

	public TSeparator_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Separator_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Filled lazily on first request; each later call hands back the same static array.
		if(lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
		}
		return lexerclasses;
	}


	@SuppressWarnings("unchecked")
	public static final RTTIManager.Terminalton<TSeparator_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSeparator_kwd> {

		@Override
		public TSeparator_kwd construct(StringCatter l, NLocation loc) {
			return new TSeparator_kwd(l, loc);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Separator_kwd";
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public RTTIManager.Terminalton<TSeparator_kwd> getTerminalton() {
		return terminalton;
	}
}
