/*
 * Models the IdGrammarName_t identifier token, marked with the LSP Namespace class alongside
 * Silver and IDENTIFIER, and provides its qualified name and a Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdGrammarName_t extends Terminal {

	public TIdGrammarName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct: takes a StringCatter lexeme and an already-built NLocation,
	 * with no scanner indexes.
	 */
	public TIdGrammarName_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdGrammarName_t"; 
	}
	/**
	 * Stays null until getLexerClasses first runs; from then on that one array is handed to every
	 * caller, so writing into it would change the answer for all instances.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Namespace" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TIdGrammarName_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdGrammarName_t> {
		@Override public TIdGrammarName_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdGrammarName_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdGrammarName_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdGrammarName_t> getTerminalton() { return terminalton; }
}
