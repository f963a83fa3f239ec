/*
 * Token class for the Id_t terminal, storing its lexeme and location through Terminal and offering
 * a static Terminalton that builds new Id_t tokens and reports the same qualified name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TId_t extends Terminal   {
  
// Constructor(s)
  public TId_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TId_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Id_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // Lazily fills the static field with an empty array, so Id_t belongs to no lexer class and
    // every caller gets the same shared empty array.
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TId_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TId_t> {
    public TId_t construct(StringCatter lexeme, NLocation loc) {
      return new TId_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Id_t"; 
    }
  } 
  public RTTIManager.Terminalton<TId_t> getTerminalton() { return terminalton; }
}
