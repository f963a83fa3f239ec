/*
 * Token class for the FileLink_t terminal, holding its lexeme and location through Terminal and
 * paired with a static Terminalton that creates new tokens of this type and reports the same
 * qualified name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFileLink_t extends Terminal   {
  
// Constructor(s)
  public TFileLink_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TFileLink_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:FileLink_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The first call stores an empty array in the static field and later calls return that same
    // array, so FileLink_t sits in no lexer class.
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TFileLink_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TFileLink_t> {
    public TFileLink_t construct(StringCatter lexeme, NLocation loc) {
      return new TFileLink_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:FileLink_t"; 
    }
  } 
  public RTTIManager.Terminalton<TFileLink_t> getTerminalton() { return terminalton; }
}
