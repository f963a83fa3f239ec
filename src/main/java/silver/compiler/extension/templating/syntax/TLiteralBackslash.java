/*
 * A LiteralBackslash token that can be created either from scanner output (lexeme, virtual
 * location, index range) or from a StringCatter and an NLocation. It reports a fixed name and
 * three lexer classes. The static Terminalton is the runtime's way of rebuilding this token from a
 * lexeme and a location.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLiteralBackslash extends Terminal {

	public TLiteralBackslash(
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
		return "silver:compiler:extension:templating:syntax:LiteralBackslash";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses()
	{
		// Created on the first call and cached; three classes, one more than DoubleDollar
		// declares.
		if (lexerclasses == null) lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}

	public TLiteralBackslash(
			StringCatter lexeme,
			NLocation loc)
	{
		super(lexeme, loc);
	}

	/**
	 * The single Terminalton instance, returned by getTerminalton for every token of this type.
	 */
	public static final RTTIManager.Terminalton<TLiteralBackslash> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLiteralBackslash>
	{
		@Override
		public TLiteralBackslash construct(final StringCatter lexeme, final NLocation loc) {
			return new TLiteralBackslash(lexeme, loc);
		}

		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:syntax:LiteralBackslash";
		}
	}

	@Override
	public RTTIManager.Terminalton<TLiteralBackslash> getTerminalton()
	{
		return terminalton;
	}

}
