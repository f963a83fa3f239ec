/*
 * Defines the LiteralQuote token as a Terminal. A token is built either by the parser, from a
 * lexeme with a VirtualLocation and start and end indices, or through the Terminalton, from a
 * StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * An escaped double quote inside a template string.
 */
public class TLiteralQuote extends Terminal {

	public TLiteralQuote(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLiteralQuote(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:templating:syntax:LiteralQuote";
	}

	/**
	 * Built on the first call to getLexerClasses and then reused for every later call.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// The token belongs to three lexer classes, listed here in a fixed order.
			lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_"};
		}
		return lexerclasses;
	}

	/**
	 * The Terminalton builds this token from a lexeme and a location and is returned by
	 * getTerminalton on every instance.
	 */
	public static final RTTIManager.Terminalton<TLiteralQuote> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLiteralQuote> {
		@Override
		public TLiteralQuote construct(final StringCatter lexeme, final NLocation location) {
			return new TLiteralQuote(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:templating:syntax:LiteralQuote";
		}
	}

	@Override
	public RTTIManager.Terminalton<TLiteralQuote> getTerminalton() {
		return terminalton;
	}
}
