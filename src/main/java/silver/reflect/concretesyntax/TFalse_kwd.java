/*
 * Keyword token False_kwd holding its lexeme and position. It is built by the parser from a
 * VirtualLocation and indices, or by the Terminalton from a StringCatter and an NLocation. Unlike
 * the punctuation tokens, it reports membership in the ASTkwd lexer class.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFalse_kwd extends Terminal {
	public TFalse_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFalse_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:reflect:concretesyntax:False_kwd";
	}
	private static String[] lexerclasses = null;
	/**
	 * Builds the one-element array on the first call and caches it statically, so every False_kwd
	 * reports ASTkwd as its only lexer class.
	 */
	public String[] getLexerClasses() { if(lexerclasses == null) { lexerclasses = new String[] { "silver:reflect:concretesyntax:ASTkwd" }; } return lexerclasses; }
	public static final RTTIManager.Terminalton<TFalse_kwd> terminalton = new Terminalton();
	/**
	 * Recreates a False_kwd from text and a location for runtime type code, using the name that
	 * getName returns.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TFalse_kwd> {
		public TFalse_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TFalse_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:reflect:concretesyntax:False_kwd";
		}
	}
	public RTTIManager.Terminalton<TFalse_kwd> getTerminalton() { return terminalton; }
}
