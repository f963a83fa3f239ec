/*
 * Models the IdTypeClassMember_t identifier token, tagged as Silver, IDENTIFIER and the LSP Method
 * class, with its qualified name and a Terminalton factory built on Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeClassMember_t extends Terminal {

	public TIdTypeClassMember_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct; takes a StringCatter lexeme and an NLocation instead of
	 * scanner indexes.
	 */
	public TIdTypeClassMember_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:IdTypeClassMember_t"; 
	}
	/**
	 * Cached after the first call and shared across instances; callers receive the cache itself.
	 */
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Method" };
		}
		return lexerclasses;
	}

	/**
	 * Static singleton whose getName string must match the instance getName above.
	 */
	public static final RTTIManager.Terminalton<TIdTypeClassMember_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdTypeClassMember_t> {
		@Override public TIdTypeClassMember_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdTypeClassMember_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:IdTypeClassMember_t";
		}
	}
	@Override public RTTIManager.Terminalton<TIdTypeClassMember_t> getTerminalton() { return terminalton; }
}
