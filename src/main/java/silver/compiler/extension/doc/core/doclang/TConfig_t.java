/*
 * Token type for the Config_t terminal: instances carry a lexeme and position, getName and the
 * nested factory report the same qualified grammar name, and getLexerClasses reports membership in
 * one lexer class.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TConfig_t extends Terminal   {
  
// Constructor(s)
  public TConfig_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TConfig_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Config_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:extension:doc:core:doclang:BLOCK_KWD" };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TConfig_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TConfig_t> {
    public TConfig_t construct(StringCatter lexeme, NLocation loc) {
      return new TConfig_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Config_t"; 
    }
  } 
  public RTTIManager.Terminalton<TConfig_t> getTerminalton() { return terminalton; }
}
