/*
 * Defines a token type named silver:compiler:definition:type:syntax:IdTypeVar_t that holds a
 * lexeme and a location and belongs to a single lexer class. Parser code builds it through the
 * VirtualLocation constructor. The static terminalton factory calls the StringCatter/NLocation
 * constructor for code that builds tokens through RTTIManager.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeVar_t extends Terminal {

	public TIdTypeVar_t(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TIdTypeVar_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:IdTypeVar_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:langutil:lsp:TypeParameter"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TIdTypeVar_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIdTypeVar_t> {
		@Override
		public TIdTypeVar_t construct(final StringCatter lexeme, final NLocation location) {
			TIdTypeVar_t term = new TIdTypeVar_t(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:IdTypeVar_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TIdTypeVar_t> getTerminalton() {
		return terminalton;
	}

}
