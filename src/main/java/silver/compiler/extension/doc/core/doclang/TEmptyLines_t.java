/*
 * Token class for the EmptyLines_t terminal, pairing a lexeme and source location with its
 * qualified grammar name and an empty list of lexer classes.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEmptyLines_t extends Terminal   {
  
// Constructor(s)
  public TEmptyLines_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TEmptyLines_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  /**
   * Returns the same qualified name as Terminalton.getName, so a token and its factory identify
   * the same terminal.
   */
  public String getName() { return "silver:compiler:extension:doc:core:doclang:EmptyLines_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The array is created lazily and kept in the static field, so every instance shares one empty
    // array.
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TEmptyLines_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TEmptyLines_t> {
    public TEmptyLines_t construct(StringCatter lexeme, NLocation loc) {
      return new TEmptyLines_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:EmptyLines_t"; 
    }
  } 
  public RTTIManager.Terminalton<TEmptyLines_t> getTerminalton() { return terminalton; }
}
