/*
 * A LiteralBackslashN token with one constructor for scanner output (lexeme, virtual location,
 * start and end index) and one for a StringCatter plus NLocation. getName gives a fixed string and
 * getLexerClasses names three classes. A static Terminalton lets the runtime construct instances
 * from a lexeme and location.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLiteralBackslashN extends Terminal {

	public TLiteralBackslashN(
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
		return "silver:compiler:extension:templating:syntax:LiteralBackslashN";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses()
	{
		// Allocated lazily on the first call and then shared; the same three classes are listed by
		// LiteralTab and LiteralNewline.
		if (lexerclasses == null) lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}

	public TLiteralBackslashN(
			StringCatter lexeme,
			NLocation loc)
	{
		super(lexeme, loc);
	}

	/**
	 * Shared singleton; construct simply forwards to the StringCatter/NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TLiteralBackslashN> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLiteralBackslashN>
	{
		@Override
		public TLiteralBackslashN construct(final StringCatter lexeme, final NLocation loc) {
			return new TLiteralBackslashN(lexeme, loc);
		}

		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:syntax:LiteralBackslashN";
		}
	}

	@Override
	public RTTIManager.Terminalton<TLiteralBackslashN> getTerminalton()
	{
		return terminalton;
	}

}
