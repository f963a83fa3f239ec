/*
 * Defines the token type named silver:compiler:definition:type:syntax:Integer_tkwd, which holds a
 * lexeme and a source location and is tagged with four lexer classes, including RESERVED. Parser
 * code builds it through the VirtualLocation constructor. Other code gets the static terminalton
 * from getTerminalton and calls construct, which uses the StringCatter/NLocation constructor.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInteger_tkwd extends Terminal {

	public TInteger_tkwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TInteger_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:Integer_tkwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is allocated only when the field is still null, so the four names are built
		// once and shared by all later calls.
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Type" , "silver:compiler:definition:core:TYPE" , "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TInteger_tkwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInteger_tkwd> {
		@Override
		public TInteger_tkwd construct(final StringCatter lexeme, final NLocation location) {
			TInteger_tkwd term = new TInteger_tkwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			// Returns the same string as the outer getName, so the factory and the tokens it
			// builds report one terminal name.
			return "silver:compiler:definition:type:syntax:Integer_tkwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TInteger_tkwd> getTerminalton() {
		return terminalton;
	}

}
