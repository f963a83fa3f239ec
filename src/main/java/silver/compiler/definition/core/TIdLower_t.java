/*
 * Models the IdLower_t identifier token with the shortest lexer class list among these terminals,
 * only Silver and IDENTIFIER, plus its qualified name and a Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLower_t extends Terminal {

	/**
	 * Takes the scanner's lexeme, the Copper VirtualLocation and the match's start and end
	 * indexes.
	 */
	public TIdLower_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdLower_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdLower_t"; 
	}
	/**
	 * Built once on demand and shared; the returned array is the cache itself, not a copy.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER" };
		}
		return lexerclasses;
	}

	/**
	 * The factory's getName string repeats the instance getName; keep both the same.
	 */
	public static final RTTIManager.Terminalton<TIdLower_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdLower_t> {
		@Override public TIdLower_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdLower_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdLower_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdLower_t> getTerminalton() { return terminalton; }
}
