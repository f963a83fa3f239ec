/*
 * Terminal class for the base-definition token. The first constructor takes a scanned lexeme with
 * its VirtualLocation and start and end indices, and the second rebuilds a token from a
 * StringCatter and an NLocation. getName and the nested Terminalton report the same full name. The
 * static terminalton singleton lets runtime code build instances through construct without naming
 * this class.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The base-definition operator of a collection attribute.
 */
public class TBaseContains_t extends Terminal {

	public TBaseContains_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBaseContains_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:BaseContains_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and kept in a static field, so every instance and
		// every later call gets the same three-entry array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TBaseContains_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TBaseContains_t> {
		@Override
		public TBaseContains_t construct(final StringCatter lexeme, final NLocation location) {
			return new TBaseContains_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:BaseContains_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TBaseContains_t> getTerminalton() {
		return terminalton;
	}
}
