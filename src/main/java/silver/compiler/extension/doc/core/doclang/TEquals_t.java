/*
 * Token class for the Equals_t terminal: it stores the matched lexeme and position through
 * Terminal, names itself by a qualified grammar name, belongs to no lexer class, and exposes a
 * singleton factory.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEquals_t extends Terminal   {
  
// Constructor(s)
  public TEquals_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TEquals_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Equals_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TEquals_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TEquals_t> {
    /**
     * Builds a token directly through the StringCatter and NLocation constructor; the factory
     * involves no other state, so each call yields a fresh instance.
     */
    public TEquals_t construct(StringCatter lexeme, NLocation loc) {
      return new TEquals_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Equals_t"; 
    }
  } 
  public RTTIManager.Terminalton<TEquals_t> getTerminalton() { return terminalton; }
}
