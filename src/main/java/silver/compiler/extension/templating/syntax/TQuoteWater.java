/*
 * A QuoteWater token created from the scanner's lexeme, virtual location and indexes, or from a
 * StringCatter lexeme and an NLocation. It returns a constant name and three lexer classes. Its
 * static Terminalton is used by the runtime to rebuild a token from a lexeme and location.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TQuoteWater extends Terminal {

	public TQuoteWater(
			String lexeme,
			VirtualLocation vl,
			int index,
			int endIndex)
	{
		super(lexeme, vl, index, endIndex);
	}

	@Override
	public String getName()
	{
		return "silver:compiler:extension:templating:syntax:QuoteWater";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses()
	{
		// The lexer-class array is built on the first call, cached in the static field, and then
		// reused.
		if (lexerclasses == null) lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}

	public TQuoteWater(
			StringCatter lexeme,
			NLocation loc)
	{
		super(lexeme, loc);
	}

	/**
	 * The one Terminalton for this token type, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TQuoteWater> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TQuoteWater>
	{
		@Override
		public TQuoteWater construct(final StringCatter lexeme, final NLocation loc) {
			return new TQuoteWater(lexeme, loc);
		}

		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:syntax:QuoteWater";
		}
	}

	@Override
	public RTTIManager.Terminalton<TQuoteWater> getTerminalton()
	{
		return terminalton;
	}

}
