/*
 * A token type for the underscore lexeme, built either from the scanner's lexeme, virtual location
 * and index range or from a StringCatter and an NLocation. The shared terminalton rebuilds tokens
 * by the second route, and getName and getLexerClasses answer fixed grammar-qualified strings.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for `_`, the placeholder of a missing argument or name.
 */
public class TUnderScore_t extends Terminal {

	public TUnderScore_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TUnderScore_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:UnderScore_t";
	}

	/**
	 * Created on the first getLexerClasses call and then returned as the same array every time, so
	 * all callers share it and must not change it.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TUnderScore_t.lexerclasses == null) {
			TUnderScore_t.lexerclasses = new String[] {"silver:compiler:definition:core:Silver"};
		}
		return TUnderScore_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TUnderScore_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUnderScore_t> {
		@Override
		public TUnderScore_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUnderScore_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:UnderScore_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TUnderScore_t> getTerminalton() {
		return TUnderScore_t.terminalton;
	}
}
