/*
 * Token class for the of keyword, built by the scanner from a virtual location and index range, or
 * from a lexeme and location. It reports a fixed qualified name and four lexer class names,
 * including KEYWORD and RESERVED, computed once. The static Terminalton builds tokens through the
 * lexeme-and-location constructor and is returned by getTerminalton.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOf_kwd extends Terminal { 

  public TOf_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TOf_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:patternmatching:Of_kwd";
  }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Only the first call allocates this array, and later calls return the cached instance.
    if(lexerclasses == null) {
      lexerclasses = new String[] { 
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Keyword",
        "silver:compiler:definition:core:KEYWORD",
        "silver:compiler:definition:core:RESERVED" };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TOf_kwd> terminalton = new Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TOf_kwd> {
    public TOf_kwd construct(final StringCatter lexeme, final NLocation location) { return new TOf_kwd(lexeme, location); }
    /**
     * Kept equal to getName so factory and token names agree.
     */
    public String getName() { return "silver:compiler:extension:patternmatching:Of_kwd"; }
  }
  
  @Override public RTTIManager.Terminalton<TOf_kwd> getTerminalton() { return terminalton; }
}
