/*
 * Defines the token type named silver:compiler:definition:type:syntax:RuntimeTypeable_kwd, which
 * holds a lexeme and a location. Its lexer classes put it in the Keyword and KEYWORD groups rather
 * than the Type and TYPE groups used by the type-name tokens here, and it also carries RESERVED.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRuntimeTypeable_kwd extends Terminal {

	public TRuntimeTypeable_kwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TRuntimeTypeable_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:RuntimeTypeable_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Built on first use and kept in the static field; later calls skip the allocation and
		// return the cached four-name array.
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword" , "silver:compiler:definition:core:KEYWORD" , "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TRuntimeTypeable_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TRuntimeTypeable_kwd> {
		@Override
		public TRuntimeTypeable_kwd construct(final StringCatter lexeme, final NLocation location) {
			TRuntimeTypeable_kwd term = new TRuntimeTypeable_kwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:RuntimeTypeable_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TRuntimeTypeable_kwd> getTerminalton() {
		return terminalton;
	}

}
