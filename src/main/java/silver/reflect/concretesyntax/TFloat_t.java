/*
 * Token type for Float_t whose lexeme is the number's text. The AST_c production reads it both for
 * unparse and for the toFloat conversion. It is built either from the parser's VirtualLocation and
 * indices or, through the Terminalton, from a StringCatter and an NLocation. It has no lexer
 * class.
 */
package silver.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFloat_t extends Terminal {
	public TFloat_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFloat_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:reflect:concretesyntax:Float_t";
	}
	private static String[] lexerclasses = null;
	/**
	 * The array is created once and then shared; it is empty, so Float_t belongs to no lexer
	 * class.
	 */
	public String[] getLexerClasses() { if(lexerclasses == null) { lexerclasses = new String[] {}; } return lexerclasses; }
	public static final RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();
	/**
	 * Reflection-side builder for Float_t; reify of the AST_c production ends up with a value of
	 * this type for its child.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TFloat_t> {
		public TFloat_t construct(final StringCatter lexeme, final NLocation location) {
			return new TFloat_t(lexeme, location);
		}
		public String getName() {
			return "silver:reflect:concretesyntax:Float_t";
		}
	}
	public RTTIManager.Terminalton<TFloat_t> getTerminalton() { return terminalton; }
}
