/*
 * Token class for silver:compiler:definition:core:LocationTag_t with a shared Terminalton factory;
 * unlike the other terminals here, it reports no lexer classes.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLocationTag_t extends Terminal {

	/**
	 * Scanner-side constructor; the lexeme, VirtualLocation and index and endIndex pair are handed
	 * unchanged to Terminal.
	 */
	public TLocationTag_t(final String lexeme,
			final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TLocationTag_t(final StringCatter lexeme,
			final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LocationTag_t";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// On the first call the cache becomes a zero-length array, so callers get an empty,
		// non-null result.
		if (TLocationTag_t.lexerclasses == null) {
			TLocationTag_t.lexerclasses = new String[] {};
		}
		return TLocationTag_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TLocationTag_t> terminalton = new Terminalton();

	public static final class Terminalton extends
			RTTIManager.Terminalton<TLocationTag_t> {

		@Override
		public TLocationTag_t construct(final common.StringCatter lexeme,
				final silver.core.NLocation location) {
			// Factory path that builds a new token from a StringCatter lexeme and NLocation.
			return new TLocationTag_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:LocationTag_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TLocationTag_t> getTerminalton() {
		return TLocationTag_t.terminalton;
	}

}
