/*
 * Token class for an identifier-style terminal whose lexer classes are Silver, IDENTIFIER, the LSP
 * Class class and the LSP Declaration class. Its list differs from the one in TIdLexerClass_t only
 * by the extra Declaration entry. Instances come from the two constructors or the Terminalton
 * factory, and getName gives the qualified terminal name.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLexerClassDcl_t extends Terminal {
	public TIdLexerClassDcl_t(final String lexeme, final VirtualLocation vloc, final int index, final int endIndex) {
		super(lexeme, vloc, index, endIndex);
	}
	public TIdLexerClassDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:IdLexerClassDcl_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Four entries in a fixed order; because the field is static, the list is made once
			// and shared by all instances.
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Class",
				"silver:langutil:lsp:Declaration"
			};
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TIdLexerClassDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TIdLexerClassDcl_t> {
		@Override
		public TIdLexerClassDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdLexerClassDcl_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:IdLexerClassDcl_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TIdLexerClassDcl_t> getTerminalton() {
		return terminalton;
	}
}
