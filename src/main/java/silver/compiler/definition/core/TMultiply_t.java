/*
 * Token type for the multiplication operator. It is built by the scanner from a VirtualLocation
 * and index range, or from a lexeme and location through its Terminalton. It reports its grammar
 * name and the lexer classes it belongs to.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the multiplication operator `*`; an operator token.
 */
public class TMultiply_t extends Terminal {

	public TMultiply_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}

	public TMultiply_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Multiply_t";
	}

	/**
	 * Created on the first call and cached statically for all instances. The classes place the
	 * token in the operator groups (the LSP Operator class and OP).
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (TMultiply_t.lexerclasses == null) {
			TMultiply_t.lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP"};
		}
		return TMultiply_t.lexerclasses;
	}

	/**
	 * Singleton through which reflection constructs this token from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TMultiply_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMultiply_t> {
		@Override
		public TMultiply_t construct(final StringCatter lexeme, final NLocation location) {
			return new TMultiply_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:Multiply_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TMultiply_t> getTerminalton() {
		return TMultiply_t.terminalton;
	}
}
