/*
 * Operator terminal sharing ColonColon_t's lexer classes: Silver, lsp Operator and OP. Its
 * constructors forward to Terminal and getName returns a fixed qualified name. The single static
 * Terminalton lets code without an instance create tokens from a StringCatter and NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDecSite_t extends Terminal {
	public TDecSite_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDecSite_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "silver:compiler:definition:core:DecSite_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Filled once while still null; after that the cached static array is returned.
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver","silver:langutil:lsp:Operator","silver:compiler:definition:core:OP",};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<silver.compiler.definition.core.TDecSite_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<silver.compiler.definition.core.TDecSite_t> {
		/**
		 * Returns a new token per call; no instances are pooled.
		 */
		public silver.compiler.definition.core.TDecSite_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new silver.compiler.definition.core.TDecSite_t(lexeme, loc);
		}

		public String getName() {
			return "silver:compiler:definition:core:DecSite_t";
		}
	}

	public RTTIManager.Terminalton<silver.compiler.definition.core.TDecSite_t> getTerminalton() {
		return terminalton;
	}
}
