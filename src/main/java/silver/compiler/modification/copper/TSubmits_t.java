/*
 * Declares a parser token type placed in the modifier lexer classes rather than the keyword ones,
 * buildable from scanner position data or from a string and a Silver location. It supplies its
 * qualified name and those classes to the runtime, and the static Terminalton lets reflection code
 * create tokens of this type by name.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSubmits_t extends Terminal {

	public TSubmits_t(String lexeme, VirtualLocation vloc, int index, int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}

	public TSubmits_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:Submits_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// Created once on first call and cached in the static field; this set lists the Modifier
		// classes in place of the Keyword classes used by sibling tokens.
		if(lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Modifier","silver:compiler:definition:core:MODIFIER"};
		}
		return lexerclasses;
	}


	@SuppressWarnings("unchecked")
	public static final RTTIManager.Terminalton<TSubmits_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TSubmits_t> {

		@Override
		public TSubmits_t construct(StringCatter l, NLocation loc) {
			return new TSubmits_t(l, loc);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:Submits_t";
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public RTTIManager.Terminalton<TSubmits_t> getTerminalton() {
		return terminalton;
	}
}
