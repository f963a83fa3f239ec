/*
 * Token class for the Forward_t terminal, carrying a lexeme and position via Terminal and listing
 * one lexer class, BLOCK_KWD, which it shares with Config_t, Hide_t and Param_t.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TForward_t extends Terminal   {
  
// Constructor(s)
  public TForward_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TForward_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Forward_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:extension:doc:core:doclang:BLOCK_KWD" };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TForward_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TForward_t> {
    public TForward_t construct(StringCatter lexeme, NLocation loc) {
      return new TForward_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Forward_t"; 
    }
  } 
  /**
   * Returns the static singleton rather than a new factory, so all Forward_t tokens share it.
   */
  public RTTIManager.Terminalton<TForward_t> getTerminalton() { return terminalton; }
}
