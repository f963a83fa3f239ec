/*
 * An OpenEscape token constructed either from scanner data (lexeme, virtual location, index range)
 * or from a StringCatter and an NLocation. Its name is fixed, and a static Terminalton builds
 * instances for the runtime type system.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOpenEscape extends Terminal {

	public TOpenEscape(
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
		return "silver:compiler:extension:templating:syntax:OpenEscape";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses()
	{
		// Unlike the other tokens in this package, this one is in no lexer class, so the cached
		// array is empty.
		if (lexerclasses == null) lexerclasses = new String[] {  };
		return lexerclasses;
	}

	public TOpenEscape(
			StringCatter lexeme,
			NLocation loc)
	{
		super(lexeme, loc);
	}

	/**
	 * A single shared Terminalton whose construct method calls the StringCatter/NLocation
	 * constructor.
	 */
	public static final RTTIManager.Terminalton<TOpenEscape> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOpenEscape>
	{
		@Override
		public TOpenEscape construct(final StringCatter lexeme, final NLocation loc) {
			return new TOpenEscape(lexeme, loc);
		}

		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:syntax:OpenEscape";
		}
	}

	@Override
	public RTTIManager.Terminalton<TOpenEscape> getTerminalton()
	{
		return terminalton;
	}

}
