/*
 * Token class for the Link_t terminal, keeping a lexeme and location via Terminal, naming itself
 * with a qualified grammar name and belonging to no lexer class.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLink_t extends Terminal   {
  
// Constructor(s)
  public TLink_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TLink_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Link_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TLink_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TLink_t> {
    /**
     * Creates a fresh Link_t on each call from the given lexeme and location; the factory itself
     * holds no state, so one instance serves all callers.
     */
    public TLink_t construct(StringCatter lexeme, NLocation loc) {
      return new TLink_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Link_t"; 
    }
  } 
  public RTTIManager.Terminalton<TLink_t> getTerminalton() { return terminalton; }
}
