/*
 * Defines the token type named silver:compiler:definition:type:syntax:String_tkwd, which carries a
 * lexeme and a location and is tagged with the same four lexer classes as the Integer and Float
 * tokens. The two constructors match the two ways tokens are made: with a VirtualLocation and
 * minsi/maxsi, or through the static terminalton factory with a StringCatter and NLocation.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TString_tkwd extends Terminal {

	public TString_tkwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TString_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:String_tkwd";
	}

	/**
	 * Null means the array is not yet built; getLexerClasses fills it once, and every later call
	 * returns that same array.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Type" , "silver:compiler:definition:core:TYPE" , "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TString_tkwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TString_tkwd> {
		@Override
		public TString_tkwd construct(final StringCatter lexeme, final NLocation location) {
			TString_tkwd term = new TString_tkwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:String_tkwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TString_tkwd> getTerminalton() {
		return terminalton;
	}

}
