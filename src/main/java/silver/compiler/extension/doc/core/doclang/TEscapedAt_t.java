/*
 * Token class for the EscapedAt_t terminal, created either by Copper-style scanning with a
 * VirtualLocation or by the Terminalton factory with an NLocation; its lexer class list is empty.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEscapedAt_t extends Terminal   {
  
// Constructor(s)
  public TEscapedAt_t(final String lexeme, final VirtualLocation location, final int column, final int line) {
    // Passes the lexeme, virtual location, column and line unchanged to the Terminal constructor;
    // this class adds no instance fields of its own.
    super(lexeme, location, column, line);
  }
  public TEscapedAt_t(StringCatter lexeme, NLocation loc) {super(lexeme,loc);}
  public String getName() { return "silver:compiler:extension:doc:core:doclang:EscapedAt_t"; } 
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { };
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TEscapedAt_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TEscapedAt_t> {
    public TEscapedAt_t construct(StringCatter lexeme, NLocation loc) {
      return new TEscapedAt_t(lexeme, loc);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:EscapedAt_t"; 
    }
  } 
  public RTTIManager.Terminalton<TEscapedAt_t> getTerminalton() { return terminalton; }
}
