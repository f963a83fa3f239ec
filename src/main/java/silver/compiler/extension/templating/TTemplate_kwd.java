/*
 * Token class for the keyword that appears as PtemplateExpr's first child. The parser builds it
 * from a lexeme, virtual location and index range, and code can build it from a StringCatter and
 * NLocation. The terminalton supplies reflective construction and the qualified name.
 */
package silver.compiler.extension.templating;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTemplate_kwd extends Terminal
{
	public TTemplate_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex)
	{
		super(lexeme, vl, index, endIndex);
	}
	public TTemplate_kwd(final StringCatter lexeme, final NLocation location)
	{
		super(lexeme, location);
	}
	public String getName()
	{
		return "silver:compiler:extension:templating:Template_kwd";
	}
	private static String[] lexerclasses = null;
	/**
	 * The array is created on the first call and then cached, so every token returns the same
	 * array.
	 */
	public String[] getLexerClasses()
	{
		if (lexerclasses == null)
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_" };
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TTemplate_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTemplate_kwd>
	{
		public TTemplate_kwd construct(final StringCatter lexeme, final NLocation location)
		{
			return new TTemplate_kwd(lexeme, location);
		}
		@Override
		public String getName()
		{
			return "silver:compiler:extension:templating:Template_kwd";
		}
	};
	public RTTIManager.Terminalton<TTemplate_kwd> getTerminalton()
	{
		return terminalton;
	}
}
