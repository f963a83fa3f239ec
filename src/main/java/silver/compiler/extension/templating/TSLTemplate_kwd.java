/*
 * Token class for a template keyword terminal with its own qualified name. One constructor takes
 * the parser's lexeme, virtual location and index range, and the other takes a StringCatter and
 * NLocation. The static terminalton lets runtime code construct tokens and look up the name.
 */
package silver.compiler.extension.templating;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSLTemplate_kwd extends Terminal
{
	public TSLTemplate_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex)
	{
		super(lexeme, vl, index, endIndex);
	}
	public TSLTemplate_kwd(final StringCatter lexeme, final NLocation location)
	{
		super(lexeme, location);
	}
	public String getName()
	{
		return "silver:compiler:extension:templating:SLTemplate_kwd";
	}
	private static String[] lexerclasses = null;
	/**
	 * The three lexer class names are stored in a static field on the first call and reused
	 * afterwards.
	 */
	public String[] getLexerClasses()
	{
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TSLTemplate_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TSLTemplate_kwd>
	{
		public TSLTemplate_kwd construct(final StringCatter lexeme, final NLocation location)
		{
			return new TSLTemplate_kwd(lexeme, location);
		}
		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:SLTemplate_kwd";
		}
	};
	public RTTIManager.Terminalton<TSLTemplate_kwd> getTerminalton()
	{
		return terminalton;
	}
}
