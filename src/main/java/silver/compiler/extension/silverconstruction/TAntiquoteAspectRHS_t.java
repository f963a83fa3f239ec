/*
 * A lexer token type with two construction paths: from scanner data (a virtual location plus start
 * and end indices) or from a lexeme and location. The second path is the one Terminalton.construct
 * uses. It reports a fixed name, returns a lazily built list of lexer classes, and exposes a
 * shared terminalton for runtime type lookup.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteAspectRHS_t extends Terminal {
	public TAntiquoteAspectRHS_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAntiquoteAspectRHS_t(StringCatter lexeme, NLocation loc) {
		super(lexeme, loc);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t";
	}
	
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and cached in a static field, so later calls and
		// all instances get the same array.
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote" };
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TAntiquoteAspectRHS_t> terminalton
		= new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteAspectRHS_t> {
		@Override
		public TAntiquoteAspectRHS_t construct(StringCatter lexeme, NLocation loc) {
			return new TAntiquoteAspectRHS_t(lexeme, loc);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TAntiquoteAspectRHS_t> getTerminalton() {
		return terminalton;
	}
}
