/*
 * A token type for the with keyword, built either from the scanner's lexeme, virtual location and
 * index range or from a StringCatter and an NLocation. Its one shared terminalton rebuilds tokens
 * by the second route, and getName answers a fixed grammar-qualified name.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the `with` keyword.
 */
public class TWith_kwd extends Terminal {

	public TWith_kwd(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TWith_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:With_kwd";
	}

	/**
	 * Created on first use and then shared by every caller; it lists the token in four lexer
	 * classes, including the KEYWORD and RESERVED ones.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TWith_kwd.lexerclasses == null) {
			TWith_kwd.lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return TWith_kwd.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TWith_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWith_kwd> {
		@Override
		public TWith_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TWith_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:With_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TWith_kwd> getTerminalton() {
		return TWith_kwd.terminalton;
	}
}
