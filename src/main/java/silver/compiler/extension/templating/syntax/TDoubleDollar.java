/*
 * A lexed DoubleDollar token that is built in two ways: from the scanner's raw lexeme, virtual
 * location and start and end indexes, or from a StringCatter lexeme and an NLocation. It reports a
 * fixed name and belongs to two lexer classes. Its Terminalton lets the runtime type system
 * construct one from a lexeme and location.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDoubleDollar extends Terminal {

	public TDoubleDollar(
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
		return "silver:compiler:extension:templating:syntax:DoubleDollar";
	}

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses()
	{
		// Built on first call and cached in the static field, so later calls return the same array
		// instance.
		if (lexerclasses == null) lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL" };
		return lexerclasses;
	}

	public TDoubleDollar(
			StringCatter lexeme,
			NLocation loc)
	{
		super(lexeme, loc);
	}

	/**
	 * A single shared Terminalton, and getTerminalton returns it for every token of this type.
	 */
	public static final RTTIManager.Terminalton<TDoubleDollar> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDoubleDollar>
	{
		@Override
		public TDoubleDollar construct(final StringCatter lexeme, final NLocation loc) {
			return new TDoubleDollar(lexeme, loc);
		}

		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:syntax:DoubleDollar";
		}
	}

	@Override
	public RTTIManager.Terminalton<TDoubleDollar> getTerminalton()
	{
		return terminalton;
	}

}
