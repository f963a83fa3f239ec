/*
 * Token class for the pattern-matching arrow terminal. An instance is built either by the Copper
 * scanner, from a virtual location and an index range, or from a string and location through its
 * Terminalton factory. Each instance reports a fixed qualified name, three cached lexer class
 * names and one shared static factory.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TArrow_kwd extends Terminal { 

  public TArrow_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TArrow_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:patternmatching:Arrow_kwd";
  }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // The array is built on the first call and kept in the static field, so later calls return the
    // same array.
    if(lexerclasses == null) {
      lexerclasses = new String[] { 
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Keyword",
        "silver:compiler:definition:core:SPECOP" };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TArrow_kwd> terminalton = new Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TArrow_kwd> {
    public TArrow_kwd construct(final StringCatter lexeme, final NLocation location) { return new TArrow_kwd(lexeme, location); }
    /**
     * Matches the string in getName, so the factory and its tokens report one name.
     */
    public String getName() { return "silver:compiler:extension:patternmatching:Arrow_kwd"; }
  }
  
  @Override public RTTIManager.Terminalton<TArrow_kwd> getTerminalton() { return terminalton; }
}
