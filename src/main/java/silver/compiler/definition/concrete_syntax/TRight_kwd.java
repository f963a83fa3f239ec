/*
 * A lexed Right_kwd keyword token, created either from scanner output with a virtual location and
 * index span or from a StringCatter lexeme and NLocation. The static terminalton is the factory
 * for the second form, and getTerminalton hands it out from any instance. getLexerClasses returns
 * the three lexer classes this keyword is tagged with.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRight_kwd extends Terminal {

	public TRight_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRight_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() { return "silver:compiler:definition:concrete_syntax:Right_kwd"; }

	/**
	 * Built once on first request and cached; later calls return the same array object.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses =
				new String[] {new String("silver:compiler:definition:core:Silver"), new String("silver:langutil:lsp:Modifier"), new String("silver:compiler:definition:core:MODIFIER")};
		}
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TRight_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRight_kwd> {

		public TRight_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRight_kwd(lexeme, location);
		}

		/**
		 * Gives the same name as the outer getName, so a lookup through the terminalton and one
		 * through an instance agree.
		 */
		public String getName() { return "silver:compiler:definition:concrete_syntax:Right_kwd"; }
	}
	
	public RTTIManager.Terminalton<TRight_kwd> getTerminalton() {
		return terminalton;
	}
}
