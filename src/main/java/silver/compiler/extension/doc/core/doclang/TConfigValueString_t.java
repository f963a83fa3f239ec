/*
 * Represents one token of the ConfigValueString_t terminal as a Terminal subclass that holds its
 * lexeme and source position. It also supplies a shared Terminalton factory, so runtime code can
 * rebuild such tokens from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TConfigValueString_t extends Terminal   {
  
// Constructor(s)
  public TConfigValueString_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TConfigValueString_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:ConfigValueString_t"; } 
  /**
   * Filled on the first getLexerClasses call and reused afterwards; for this terminal the array is
   * empty, so it belongs to no lexer class.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TConfigValueString_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TConfigValueString_t> {
    public TConfigValueString_t construct(StringCatter lexeme, NLocation loc) {
      return new TConfigValueString_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:ConfigValueString_t"; 
    }
  } 
  public RTTIManager.Terminalton<TConfigValueString_t> getTerminalton() { return terminalton; }
}
