/*
 * Terminal class for the append token, matching TBaseContains_t apart from its name. It has a
 * scanner constructor taking a VirtualLocation and an index range, and a rebuilding constructor
 * taking a StringCatter and an NLocation. Both the class and its Terminalton answer getName with
 * one fixed full name, and getTerminalton hands back the static singleton.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The append operator of a collection attribute.
 */
public class TContains_t extends Terminal {

	public TContains_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TContains_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:Contains_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created lazily once and shared, so each call returns the same array object
		// listing the same three lexer classes.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TContains_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TContains_t> {
		@Override
		public TContains_t construct(final StringCatter lexeme, final NLocation location) {
			return new TContains_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:Contains_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TContains_t> getTerminalton() {
		return terminalton;
	}
}
