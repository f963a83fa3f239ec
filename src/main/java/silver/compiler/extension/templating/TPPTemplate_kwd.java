/*
 * Token class for a template keyword terminal, built either by the parser from a lexeme, virtual
 * location and index range, or at run time from a StringCatter and NLocation. It reports a fixed
 * qualified name, and a terminalton gives reflective construction and name lookup.
 */
package silver.compiler.extension.templating;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPPTemplate_kwd extends Terminal
{
	public TPPTemplate_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex)
	{
		super(lexeme, vl, index, endIndex);
	}
	public TPPTemplate_kwd(final StringCatter lexeme, final NLocation location)
	{
		super(lexeme, location);
	}
	public String getName()
	{
		return "silver:compiler:extension:templating:PPTemplate_kwd";
	}
	private static String[] lexerclasses = null;
	/**
	 * The lexer-class array is built on the first call and cached in a static field, so all tokens
	 * share one array.
	 */
	public String[] getLexerClasses()
	{
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TPPTemplate_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TPPTemplate_kwd>
	{
		public TPPTemplate_kwd construct(final StringCatter lexeme, final NLocation location)
		{
			return new TPPTemplate_kwd(lexeme, location);
		}
		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:PPTemplate_kwd";
		}
	};
	public RTTIManager.Terminalton<TPPTemplate_kwd> getTerminalton()
	{
		return terminalton;
	}
}
