/*
 * Defines the EmptyDclComment_t terminal's token class. A token can be made either from a String
 * lexeme with a Copper VirtualLocation plus column and line, or from a StringCatter lexeme with an
 * NLocation, and both forms go straight to Terminal.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEmptyDclComment_t extends Terminal   {
  
// Constructor(s)
  public TEmptyDclComment_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TEmptyDclComment_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:EmptyDclComment_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  /**
   * Single shared factory instance; getTerminalton returns it, so callers holding only a token can
   * create a new token of the same type through construct.
   */
  public final static RTTIManager.Terminalton<TEmptyDclComment_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TEmptyDclComment_t> {
    public TEmptyDclComment_t construct(StringCatter lexeme, NLocation loc) {
      return new TEmptyDclComment_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:EmptyDclComment_t"; 
    }
  } 
  public RTTIManager.Terminalton<TEmptyDclComment_t> getTerminalton() { return terminalton; }
}
