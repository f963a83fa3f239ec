/*
 * Token type whose values come from the lexer's constructor or from Terminalton.construct, which
 * uses the lexeme-and-location constructor. It keeps a fixed name and a static, lazily created
 * list of lexer classes, and getTerminalton returns the one shared terminalton object.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteExprInhs_t extends Terminal {
	public TAntiquoteExprInhs_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAntiquoteExprInhs_t(StringCatter lexeme, NLocation loc) {
		super(lexeme, loc);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t";
	}
	
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The first call creates this list; after that the static field is non-null and the cached
		// array is returned as is.
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote" };
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TAntiquoteExprInhs_t> terminalton
		= new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteExprInhs_t> {
		@Override
		public TAntiquoteExprInhs_t construct(StringCatter lexeme, NLocation loc) {
			return new TAntiquoteExprInhs_t(lexeme, loc);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TAntiquoteExprInhs_t> getTerminalton() {
		return terminalton;
	}
}
