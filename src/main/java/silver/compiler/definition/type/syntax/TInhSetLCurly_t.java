/*
 * Defines a token type named silver:compiler:definition:type:syntax:InhSetLCurly_t that carries a
 * lexeme and a location and, unlike the keyword tokens here, belongs to no lexer classes. Tokens
 * are made by either constructor, and the static terminalton factory exposes the
 * StringCatter/NLocation path.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInhSetLCurly_t extends Terminal {

	public TInhSetLCurly_t(final String lexeme, final VirtualLocation vl, final int minsi, final int maxsi) {
		super(lexeme, vl, minsi, maxsi);
	}

	public TInhSetLCurly_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:InhSetLCurly_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The null test separates not-yet-built from empty, so the zero-length array is built once
		// and then returned as is on later calls.
		if(lexerclasses == null)
			lexerclasses = new String[]
				{};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TInhSetLCurly_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInhSetLCurly_t> {
		@Override
		public TInhSetLCurly_t construct(final StringCatter lexeme, final NLocation location) {
			TInhSetLCurly_t term = new TInhSetLCurly_t(lexeme, location);
			return term;
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:InhSetLCurly_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TInhSetLCurly_t> getTerminalton() {
		return terminalton;
	}

}
