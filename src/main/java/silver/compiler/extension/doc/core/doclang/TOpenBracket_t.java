/*
 * Token class for the OpenBracket_t terminal, holding its lexeme and location through Terminal,
 * reporting a qualified grammar name and no lexer classes, and exposing a static Terminalton
 * factory.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOpenBracket_t extends Terminal   {
  
// Constructor(s)
  public TOpenBracket_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TOpenBracket_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:OpenBracket_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  /**
   * Created once when the class loads; getTerminalton returns this instance, and its construct
   * method builds an OpenBracket_t from a StringCatter lexeme and an NLocation.
   */
  public final static RTTIManager.Terminalton<TOpenBracket_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TOpenBracket_t> {
    public TOpenBracket_t construct(StringCatter lexeme, NLocation loc) {
      return new TOpenBracket_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:OpenBracket_t"; 
    }
  } 
  public RTTIManager.Terminalton<TOpenBracket_t> getTerminalton() { return terminalton; }
}
