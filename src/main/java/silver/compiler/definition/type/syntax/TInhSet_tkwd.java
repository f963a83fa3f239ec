/*
 * Defines a token type named silver:compiler:definition:type:syntax:InhSet_tkwd that holds a
 * lexeme and a location and is listed under three lexer classes; unlike the Integer, Float and
 * String tokens, it omits RESERVED.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInhSet_tkwd extends Terminal {

	public TInhSet_tkwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TInhSet_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:InhSet_tkwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Builds the three-name array on the first call only and caches it in the static field, so
		// every call returns that same array.
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Type" , "silver:compiler:definition:core:TYPE"};
		return lexerclasses;
	}

	/**
	 * Shared factory returned by getTerminalton; its construct method uses the
	 * StringCatter/NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TInhSet_tkwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInhSet_tkwd> {
		@Override
		public TInhSet_tkwd construct(final StringCatter lexeme, final NLocation location) {
			TInhSet_tkwd term = new TInhSet_tkwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:InhSet_tkwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TInhSet_tkwd> getTerminalton() {
		return terminalton;
	}

}
