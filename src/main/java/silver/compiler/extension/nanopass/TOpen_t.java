/*
 * Open_t token type for the nanopass extension, layered on Terminal. It reports a qualified name,
 * caches its three lexer classes in a static array on first use, and exposes a shared Terminalton
 * whose construct builds a TOpen_t from a lexeme and a location.
 */
package silver.compiler.extension.nanopass;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOpen_t extends Terminal {

	/**
	 * Copper-facing constructor taking the lexeme text, the VirtualLocation and the start and end
	 * indices.
	 */
	public TOpen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOpen_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:nanopass:Open_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Only the first call allocates the array.
		if(lexerclasses == null) {
			lexerclasses = new String[3];
lexerclasses[0] = "silver:compiler:definition:core:Silver";
lexerclasses[1] = "silver:langutil:lsp:Keyword";
lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}

	/**
	 * Shared by all TOpen_t instances.
	 */
	public static final RTTIManager.Terminalton<TOpen_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOpen_t> {
		@Override
		public TOpen_t construct(StringCatter lexeme, NLocation location) { return new TOpen_t(lexeme, location); }
		@Override
		public String getName() { return "silver:compiler:extension:nanopass:Open_t"; }

	}

	@Override
	public RTTIManager.Terminalton<TOpen_t> getTerminalton() {
		return terminalton;
	}

}
