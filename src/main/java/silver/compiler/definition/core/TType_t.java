/*
 * Token type for the type keyword. It is produced by the scanner from a VirtualLocation and index
 * range, or from a lexeme and location through its Terminalton. It reports its grammar name and
 * lexer classes.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the `type` keyword.
 */
public class TType_t extends Terminal {

	public TType_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TType_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Type_t";
	}

	/**
	 * Filled on the first call and shared statically afterwards. The KEYWORD and RESERVED classes
	 * mark the word as a reserved keyword.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TType_t.lexerclasses == null) {
			TType_t.lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return TType_t.lexerclasses;
	}

	/**
	 * Singleton used by reflection to create this token from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TType_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TType_t> {
		@Override
		public TType_t construct(final StringCatter lexeme, final NLocation location) {
			return new TType_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Type_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TType_t> getTerminalton() {
		return TType_t.terminalton;
	}
}
