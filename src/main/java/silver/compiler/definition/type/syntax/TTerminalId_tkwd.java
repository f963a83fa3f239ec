/*
 * Defines the token type named silver:compiler:definition:type:syntax:TerminalId_tkwd, which holds
 * a lexeme and a location. It is tagged with the Silver, Type, TYPE and RESERVED lexer classes,
 * the same set as the Integer, Float and String type tokens. Tokens come from the VirtualLocation
 * constructor or from construct on the static terminalton factory.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTerminalId_tkwd extends Terminal {

	public TTerminalId_tkwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TTerminalId_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:TerminalId_tkwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Type" , "silver:compiler:definition:core:TYPE" , "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTerminalId_tkwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTerminalId_tkwd> {
		@Override
		public TTerminalId_tkwd construct(final StringCatter lexeme, final NLocation location) {
			// Creates a new token on each call through the StringCatter/NLocation constructor; the
			// factory's getName repeats the outer name so both identify one terminal.
			TTerminalId_tkwd term = new TTerminalId_tkwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:TerminalId_tkwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TTerminalId_tkwd> getTerminalton() {
		return terminalton;
	}

}
