/*
 * Token class for the Hide_t terminal: its two constructors feed Terminal either a Copper
 * VirtualLocation with column and line or an NLocation, and getLexerClasses places it in the
 * BLOCK_KWD class.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THide_t extends Terminal   {
  
// Constructor(s)
  public THide_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public THide_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Hide_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:extension:doc:core:doclang:BLOCK_KWD" };
    return lexerclasses;
  }
  /**
   * Shared factory for Hide_t tokens, created when the class loads and returned by getTerminalton;
   * its construct method uses the StringCatter and NLocation constructor.
   */
  public final static RTTIManager.Terminalton<THide_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<THide_t> {
    public THide_t construct(StringCatter lexeme, NLocation loc) {
      return new THide_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Hide_t"; 
    }
  } 
  public RTTIManager.Terminalton<THide_t> getTerminalton() { return terminalton; }
}
