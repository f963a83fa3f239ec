/*
 * Models the IdTypeClassMemberDcl_t identifier token, which has TIdTypeClassMember_t's lexer
 * classes plus the LSP Declaration class, and supplies its qualified name and a Terminalton
 * factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeClassMemberDcl_t extends Terminal {

	/**
	 * Constructor for scanner output: the matched lexeme, Copper's VirtualLocation and the start
	 * and end indexes.
	 */
	public TIdTypeClassMemberDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdTypeClassMemberDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdTypeClassMemberDcl_t"; 
	}
	/**
	 * Built lazily on the first getLexerClasses call and shared by all instances; the returned
	 * array is this cache, so it must not be changed.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Method", "silver:langutil:lsp:Declaration" };
		}
		return lexerclasses;
	}

	/**
	 * Factory instance returned by getTerminalton for every token of this class.
	 */
	public static final RTTIManager.Terminalton<TIdTypeClassMemberDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdTypeClassMemberDcl_t> {
		@Override public TIdTypeClassMemberDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdTypeClassMemberDcl_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdTypeClassMemberDcl_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdTypeClassMemberDcl_t> getTerminalton() { return terminalton; }
}
