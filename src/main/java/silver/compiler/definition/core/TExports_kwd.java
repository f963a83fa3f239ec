/*
 * Token type for the exports keyword. It is created either by the scanner, with a VirtualLocation
 * and start and end indices, or from a lexeme and location through its Terminalton. It reports its
 * grammar name and the lexer classes it belongs to.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the `exports` keyword of module statements.
 */
public class TExports_kwd extends Terminal {

	public TExports_kwd(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TExports_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Exports_kwd";
	}

	/**
	 * Built on the first call and cached in a static field shared by all instances. Its classes
	 * put the keyword in the module-statement group rather than the reserved-keyword group.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TExports_kwd.lexerclasses == null) {
			TExports_kwd.lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:MODSTMT"};
		}
		return TExports_kwd.lexerclasses;
	}

	/**
	 * Singleton that runtime reflection uses to build this token from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TExports_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TExports_kwd> {
		@Override
		public TExports_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TExports_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Exports_kwd";
		}
	}

	@Override
	public RTTIManager.Terminalton<TExports_kwd> getTerminalton() {
		return TExports_kwd.terminalton;
	}
}
