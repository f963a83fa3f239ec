/*
 * Token class for the Newline_t terminal: each instance wraps a lexeme and position in Terminal,
 * while the class-wide Terminalton builds further instances and shares the qualified name that
 * getName returns.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNewline_t extends Terminal   {
  
// Constructor(s)
  public TNewline_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    super(lexeme, location, column, line);
  }
  public TNewline_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:Newline_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // Initialized on first use and reused after that; the array is empty, so Newline_t is in no
    // lexer class and all instances get the same array object.
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TNewline_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TNewline_t> {
    public TNewline_t construct(StringCatter lexeme, NLocation loc) {
      return new TNewline_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:Newline_t"; 
    }
  } 
  public RTTIManager.Terminalton<TNewline_t> getTerminalton() { return terminalton; }
}
