/*
 * Defines a lexical token type whose instances carry a lexeme and a source location, and which
 * reports the fixed grammar name silver:compiler:definition:type:syntax:Float_tkwd and four lexer
 * class names. Instances come either from parser code through the VirtualLocation constructor or
 * from the shared Terminalton factory. getTerminalton returns that factory, so callers can build
 * tokens of this type without naming the class.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFloat_tkwd extends Terminal {

	public TFloat_tkwd(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TFloat_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:Float_tkwd";
	}

	/**
	 * Stays null until getLexerClasses first runs; after that it holds the one cached array that
	 * every later call returns.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]
				{ "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Type" , "silver:compiler:definition:core:TYPE" , "silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TFloat_tkwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_tkwd> {
		@Override
		public TFloat_tkwd construct(final StringCatter lexeme, final NLocation location) {
			TFloat_tkwd term = new TFloat_tkwd(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:Float_tkwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TFloat_tkwd> getTerminalton() {
		return terminalton;
	}

}
