/*
 * Defines the WrongCode_kwd keyword token of the testing extension. Each token is built from a
 * scanner match (lexeme, VirtualLocation, start and end index) or from a StringCatter lexeme and
 * an NLocation. It reports its qualified terminal name and three lexer classes. One static
 * Terminalton creates instances from lexeme and location for runtime code that knows only the
 * terminal type.
 */
package silver.compiler.extension.testing;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal silver:compiler:extension:testing:WrongCode_kwd
 */
public class TWrongCode_kwd extends Terminal { 
	public TWrongCode_kwd(final String lexeme, final VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TWrongCode_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		// Identical to the Terminalton's getName; renaming one without the other would split their
		// identities.
		return "silver:compiler:extension:testing:WrongCode_kwd";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Lazy static cache: the first call builds the array and every later call on any instance
		// returns that object, so treat it as read-only.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver", 
				"silver:langutil:lsp:Keyword", 
				"silver:compiler:definition:core:KEYWORD",
			};
		}
		return lexerclasses;
	}

	@Override
	public RTTIManager.Terminalton<TWrongCode_kwd> getTerminalton() {
		return terminalton;
	}

	public static final RTTIManager.Terminalton<TWrongCode_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWrongCode_kwd> {
		@Override
		public TWrongCode_kwd construct(final StringCatter lexeme, final NLocation location) {
			// Goes through the location-based constructor, not the scanner-position one.
			return new TWrongCode_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:testing:WrongCode_kwd";
		}
	}
}
