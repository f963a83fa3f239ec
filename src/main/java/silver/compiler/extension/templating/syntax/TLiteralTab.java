/*
 * A LiteralTab token; PwaterTab takes it as its only child. There are two ways to build it: from
 * scanner output (lexeme, virtual location, start and end index) or from a StringCatter and an
 * NLocation. It reports a fixed name and three lexer classes, and a static Terminalton constructs
 * it for the runtime.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLiteralTab extends Terminal {

	public TLiteralTab(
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
		return "silver:compiler:extension:templating:syntax:LiteralTab";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses()
	{
		// Initialized lazily on the first call and then returned unchanged.
		if (lexerclasses == null) lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}

	public TLiteralTab(
			StringCatter lexeme,
			NLocation loc)
	{
		super(lexeme, loc);
	}

	/**
	 * The Terminalton shared by every LiteralTab token.
	 */
	public static final RTTIManager.Terminalton<TLiteralTab> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLiteralTab>
	{
		@Override
		public TLiteralTab construct(final StringCatter lexeme, final NLocation loc) {
			return new TLiteralTab(lexeme, loc);
		}

		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:syntax:LiteralTab";
		}
	}

	@Override
	public RTTIManager.Terminalton<TLiteralTab> getTerminalton()
	{
		return terminalton;
	}

}
