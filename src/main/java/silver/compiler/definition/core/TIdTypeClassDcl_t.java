/*
 * Models the IdTypeClassDcl_t identifier token, tagged as Silver, IDENTIFIER, the LSP Interface
 * class and Declaration, and offers its qualified name and a Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeClassDcl_t extends Terminal {

	public TIdTypeClassDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdTypeClassDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Must return the same string as Terminalton.getName, since both name this one terminal type.
	 */
	public String getName() {
		return "silver:compiler:definition:core:IdTypeClassDcl_t"; 
	}
	/**
	 * Null until first use; then the one array is shared by every instance and returned without
	 * copying, so it must be kept read-only.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Interface", "silver:langutil:lsp:Declaration" };
		}
		return lexerclasses;
	}

	/**
	 * Single static factory whose construct wraps the NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TIdTypeClassDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdTypeClassDcl_t> {
		@Override public TIdTypeClassDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdTypeClassDcl_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdTypeClassDcl_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdTypeClassDcl_t> getTerminalton() { return terminalton; }
}
