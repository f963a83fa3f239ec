/*
 * A lexed RepeatProb_kwd keyword token, built either from scanner output (lexeme, virtual
 * location, start and end index) or from a StringCatter lexeme and NLocation. The static
 * terminalton builds instances of the second kind for callers that hold only a Terminalton
 * reference. getLexerClasses lists the three lexer classes the keyword belongs to.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRepeatProb_kwd extends Terminal {

	public TRepeatProb_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRepeatProb_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() { return "silver:compiler:definition:concrete_syntax:RepeatProb_kwd"; }

	/**
	 * Filled on the first getLexerClasses call and then shared by every instance, so a caller that
	 * edits the returned array edits it for all tokens of this kind.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses =
				new String[] {new String("silver:compiler:definition:core:Silver"), new String("silver:langutil:lsp:Modifier"), new String("silver:compiler:definition:core:MODIFIER")};
		}
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TRepeatProb_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRepeatProb_kwd> {

		public TRepeatProb_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRepeatProb_kwd(lexeme, location);
		}

		public String getName() { return "silver:compiler:definition:concrete_syntax:RepeatProb_kwd"; }
	}
	
	public RTTIManager.Terminalton<TRepeatProb_kwd> getTerminalton() {
		return terminalton;
	}
}
