/*
 * Token class for a keyword terminal of this grammar. It has one constructor for lexer output with
 * source indices and another for building the token from text and a location in code. Its
 * singleton Terminalton, registered by this grammar's Init, builds instances through construct.
 */
package silver.compiler.extension.concisefunctions;

import common.RTTIManager;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public class TFun_kwd extends Terminal {

  public TFun_kwd (final String input, final VirtualLocation loc, final int index, final int endIndex) {
    super(input, loc, index, endIndex);
  }

  public TFun_kwd (final common.StringCatter input, final silver.core.NLocation loc){
	super(input,loc);
  }

  public String getName() { return "silver:compiler:extension:concisefunctions:Fun_kwd";   }

  private static String[] lexerclasses = null;
  /**
   * Builds the lexer class list on the first call and returns that same array on every later call,
   * for every instance.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver" , "silver:langutil:lsp:Keyword" , "silver:compiler:definition:core:KEYWORD" };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TFun_kwd> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TFun_kwd> {
    public TFun_kwd construct(final common.StringCatter input, final silver.core.NLocation loc) {
      return new TFun_kwd(input, loc);
    }
    public String getName() { return "silver:compiler:extension:concisefunctions:Fun_kwd";   }
  }

  public RTTIManager.Terminalton<TFun_kwd> getTerminalton() { return terminalton; }
}
