/*
 * Token class for another template keyword terminal. The parser creates it from a lexeme with a
 * virtual location and start and end index, and code can also create it from a StringCatter and
 * NLocation. Its qualified name is fixed, and its terminalton builds instances reflectively.
 */
package silver.compiler.extension.templating;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSLPPTemplate_kwd extends Terminal
{
	public TSLPPTemplate_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex)
	{
		super(lexeme, vl, index, endIndex);
	}
	public TSLPPTemplate_kwd(final StringCatter lexeme, final NLocation location)
	{
		super(lexeme, location);
	}
	public String getName()
	{
		return "silver:compiler:extension:templating:SLPPTemplate_kwd";
	}
	private static String[] lexerclasses = null;
	/**
	 * Built lazily on first use and then returned as the same shared static array on every later
	 * call.
	 */
	public String[] getLexerClasses()
	{
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TSLPPTemplate_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TSLPPTemplate_kwd>
	{
		public TSLPPTemplate_kwd construct(final StringCatter lexeme, final NLocation location)
		{
			return new TSLPPTemplate_kwd(lexeme, location);
		}
		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:SLPPTemplate_kwd";
		}
	};
	public RTTIManager.Terminalton<TSLPPTemplate_kwd> getTerminalton()
	{
		return terminalton;
	}
}
