/*
 * Token type for the lambda arrow, built either by the scanner from a lexeme, virtual location and
 * index range, or from a string and node location. It reports its grammar name and lexer classes,
 * and its Terminalton lets runtime type information construct it by name.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The arrow between the parameters and the body of a lambda.
 */
public class TArrow_t extends Terminal {

	public TArrow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:Arrow_t";
	}

	/**
	 * Built on the first getLexerClasses call and then cached; every later call returns the same
	 * shared array, so callers should not modify it.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TArrow_t> {
		@Override
		public TArrow_t construct(final StringCatter lexeme, final NLocation location) {
			return new TArrow_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Arrow_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TArrow_t> getTerminalton() {
		return terminalton;
	}
}
