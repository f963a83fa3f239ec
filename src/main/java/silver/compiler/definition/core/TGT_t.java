/*
 * Models a GT_t token as a Terminal, with its qualified name, its lexer classes and a Terminalton
 * factory; its lexer classes match TGTEQ_t's exactly.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGT_t extends Terminal {

	public TGT_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct when the token is rebuilt from a StringCatter lexeme and an
	 * NLocation rather than from scanner output.
	 */
	public TGT_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:GT_t"; 
	}
	private static String[] lexerclasses = null;
	@Override public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP" };
		}
		return lexerclasses;
	}

	/**
	 * One static factory per class; getTerminalton hands back this object, and its getName string
	 * must stay identical to the instance getName.
	 */
	public static final RTTIManager.Terminalton<TGT_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TGT_t> {
		@Override public TGT_t construct(final StringCatter lexeme, final NLocation location) {
			return new TGT_t(lexeme, location);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:GT_t";
		}
	}
	@Override public RTTIManager.Terminalton<TGT_t> getTerminalton() { return terminalton; }
}
