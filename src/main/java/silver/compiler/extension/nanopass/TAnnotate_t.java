/*
 * Defines the Annotate_t token type of the nanopass grammar as a Terminal subclass. It supplies
 * the token's qualified name, its three lexer classes and a shared Terminalton factory that builds
 * instances from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAnnotate_t extends Terminal {

	/**
	 * Built from the raw lexeme, the Copper VirtualLocation and the start and end indices.
	 */
	public TAnnotate_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAnnotate_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Annotate_t"; }

	/**
	 * Cached lexer class list, shared by every Annotate_t token once it is built.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAnnotate_t> terminalton = new Terminalton();

	/**
	 * The Terminalton's getName returns the same string as the token's own getName.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TAnnotate_t> {
		@Override
		public TAnnotate_t construct(StringCatter lexeme, NLocation location) { return new TAnnotate_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Annotate_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TAnnotate_t> getTerminalton() {
		return terminalton;
	}

}
