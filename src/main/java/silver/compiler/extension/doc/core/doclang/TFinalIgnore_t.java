/*
 * Token class for the FinalIgnore_t terminal; it adds no state beyond Terminal, answers getName
 * with a qualified grammar name, reports no lexer classes, and hands out one static factory for
 * building tokens from a StringCatter and NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFinalIgnore_t extends Terminal   {
  
// Constructor(s)
  public TFinalIgnore_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TFinalIgnore_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:FinalIgnore_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TFinalIgnore_t> terminalton = new Terminalton();
  /**
   * Nested factory subclass whose construct and getName mirror the outer class, so
   * RTTIManager-based code can create and name FinalIgnore_t tokens without a direct reference to
   * the class.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TFinalIgnore_t> {
    public TFinalIgnore_t construct(StringCatter lexeme, NLocation loc) {
      return new TFinalIgnore_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:FinalIgnore_t"; 
    }
  } 
  public RTTIManager.Terminalton<TFinalIgnore_t> getTerminalton() { return terminalton; }
}
