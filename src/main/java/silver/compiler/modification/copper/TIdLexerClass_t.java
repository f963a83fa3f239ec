/*
 * Token class for an identifier terminal whose lexer classes are Silver, IDENTIFIER and the LSP
 * Class class, without the Declaration class that TIdLexerClassDcl_t adds. Instances come from
 * either constructor or from the static Terminalton's construct method, and getTerminalton hands
 * back that one factory.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLexerClass_t extends Terminal {
	/**
	 * Takes a scanned lexeme, a Copper VirtualLocation and the token's start and end index, all
	 * passed unchanged to Terminal.
	 */
	public TIdLexerClass_t(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TIdLexerClass_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:IdLexerClass_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Class"
			};
		}
		// Returns the cached array itself, so each call sees the same three names.
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TIdLexerClass_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdLexerClass_t> {
		@Override
		public TIdLexerClass_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdLexerClass_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:IdLexerClass_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TIdLexerClass_t> getTerminalton() {
		return terminalton;
	}
}
