/*
 * A terminal token type that can be built either from scanner data or from a lexeme with a
 * location. It reports a fixed name and a list of lexer classes that is created on first request.
 * A single Terminalton instance rebuilds tokens of this type from a lexeme and location and is
 * returned by getTerminalton.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteConstraintList_t extends Terminal {
	public TAntiquoteConstraintList_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAntiquoteConstraintList_t(StringCatter lexeme, NLocation loc) {
		super(lexeme, loc);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
	}
	
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Filled only while the static field is still null; every later call reuses that same
		// array instead of allocating a new one.
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP", "silver:compiler:extension:silverconstruction:Antiquote" };
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TAntiquoteConstraintList_t> terminalton
		= new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteConstraintList_t> {
		@Override
		public TAntiquoteConstraintList_t construct(StringCatter lexeme, NLocation loc) {
			return new TAntiquoteConstraintList_t(lexeme, loc);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
		}
	}
	@Override
	public RTTIManager.Terminalton<TAntiquoteConstraintList_t> getTerminalton() {
		return terminalton;
	}
}
