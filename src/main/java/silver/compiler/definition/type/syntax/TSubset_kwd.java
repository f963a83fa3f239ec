/*
 * Defines the keyword token type named silver:compiler:definition:type:syntax:Subset_kwd, which
 * holds a lexeme and a location and sits in the Silver, Keyword and KEYWORD lexer classes but not
 * RESERVED. RTTIManager-based code reaches it through the static terminalton, whose construct
 * method wraps the StringCatter/NLocation constructor.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSubset_kwd extends Terminal {

	public TSubset_kwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TSubset_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:Subset_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is allocated on the first call only; all later calls return that cached
		// instance.
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword" , "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TSubset_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSubset_kwd> {
		@Override
		public TSubset_kwd construct(final StringCatter lexeme, final NLocation location) {
			TSubset_kwd term = new TSubset_kwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:Subset_kwd";
		}
	}

	/**
	 * Returns the shared static factory rather than a new one, so every token of this type reports
	 * the same factory.
	 */
	@Override
	public RTTIManager.Terminalton<TSubset_kwd> getTerminalton() {
		return terminalton;
	}

}
