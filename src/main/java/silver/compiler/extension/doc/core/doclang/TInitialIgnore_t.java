/*
 * Token class for the InitialIgnore_t terminal; apart from its qualified name it behaves like the
 * other terminal classes here, with an empty lexer class list and a singleton factory.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInitialIgnore_t extends Terminal   {
  
// Constructor(s)
  public TInitialIgnore_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    // Scanner-side constructor: the lexeme, virtual location, column and line go unchanged to
    // Terminal.
    super(lexeme, location, column, line);
  }
  /**
   * Alternative constructor taking a StringCatter lexeme and an NLocation, which the Terminalton
   * construct method uses.
   */
  public TInitialIgnore_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:InitialIgnore_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TInitialIgnore_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TInitialIgnore_t> {
    public TInitialIgnore_t construct(StringCatter lexeme, NLocation loc) {
      return new TInitialIgnore_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:InitialIgnore_t"; 
    }
  } 
  public RTTIManager.Terminalton<TInitialIgnore_t> getTerminalton() { return terminalton; }
}
