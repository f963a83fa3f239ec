/*
 * Terminal type grouped with CCEQ_t in Silver, lsp Keyword and SPECOP. Tokens come from the
 * VirtualLocation constructor or from the static terminalton, whose construct method calls the
 * StringCatter/NLocation constructor. getName on both the token and the factory returns the same
 * qualified string.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCtxArrow_t extends Terminal {
	public TCtxArrow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCtxArrow_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:CtxArrow_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The three names are stored in the static field on the first call and reused afterwards.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TCtxArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TCtxArrow_t> {
		public silver.compiler.definition.core.TCtxArrow_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TCtxArrow_t(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:CtxArrow_t";
		}
	}

	/**
	 * Returns the static factory, so every token of this type shares one Terminalton.
	 */
	public RTTIManager.Terminalton<silver.compiler.definition.core.TCtxArrow_t> getTerminalton() {
		return terminalton;
	}
}
