/*
 * Token class for the Param_t terminal, storing its lexeme and location through Terminal and
 * listing the single lexer class BLOCK_KWD, as Config_t, Forward_t and Hide_t also do.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TParam_t extends Terminal   {
  
// Constructor(s)
  public TParam_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TParam_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Param_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:extension:doc:core:doclang:BLOCK_KWD" };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TParam_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TParam_t> {
    public TParam_t construct(StringCatter lexeme, NLocation loc) {
      return new TParam_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Param_t"; 
    }
  } 
  /**
   * Exposes the shared factory, so code holding a Param_t can create another token of the same
   * type.
   */
  public RTTIManager.Terminalton<TParam_t> getTerminalton() { return terminalton; }
}
