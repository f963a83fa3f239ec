/*
 * Models the IdSigNameDcl_t identifier token, which carries TIdSigName_t's lexer classes plus the
 * LSP Declaration class, and supplies its qualified name and a Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdSigNameDcl_t extends Terminal {

	public TIdSigNameDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdSigNameDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdSigNameDcl_t"; 
	}
	/**
	 * Lazily filled and then shared by all instances; the entries keep the order listed, and
	 * callers must not alter the returned array.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Parameter", "silver:langutil:lsp:Declaration" };
		}
		return lexerclasses;
	}

	/**
	 * Lets code holding just a Terminalton build this token from a StringCatter lexeme and an
	 * NLocation and read its name.
	 */
	public static final RTTIManager.Terminalton<TIdSigNameDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdSigNameDcl_t> {
		@Override public TIdSigNameDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdSigNameDcl_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdSigNameDcl_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdSigNameDcl_t> getTerminalton() { return terminalton; }
}
