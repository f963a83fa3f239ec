/*
 * Models the IdFnProdDcl_t identifier token as a Terminal; it carries the same lexer classes as
 * TIdFnProd_t plus the LSP Declaration class, and offers a Terminalton to rebuild it from a lexeme
 * and an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdFnProdDcl_t extends Terminal {

	public TIdFnProdDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdFnProdDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Same qualified-name string as Terminalton.getName below; the two must change together.
	 */
	public String getName() {
		return "silver:compiler:definition:core:IdFnProdDcl_t"; 
	}
	/**
	 * Cached on first use and shared by every instance; callers must treat the returned array as
	 * read-only, since it is the cache itself.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Function", "silver:langutil:lsp:Declaration" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TIdFnProdDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdFnProdDcl_t> {
		@Override public TIdFnProdDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdFnProdDcl_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdFnProdDcl_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdFnProdDcl_t> getTerminalton() { return terminalton; }
}
