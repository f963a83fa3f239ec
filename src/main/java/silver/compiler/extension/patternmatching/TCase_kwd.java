/*
 * Token class for the case keyword, built by the scanner from a virtual location and index range,
 * or from a lexeme and location. It reports a fixed qualified name and four lexer class names,
 * cached after the first request. A single static Terminalton creates instances through the
 * lexeme-and-location constructor and is what getTerminalton returns.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCase_kwd extends Terminal { 

  public TCase_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TCase_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:patternmatching:Case_kwd";
  }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Filled lazily and cached, so every call after the first hands back the same array object.
    if(lexerclasses == null) {
      lexerclasses = new String[] { 
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Keyword",
        "silver:compiler:definition:core:KEYWORD",
        "silver:compiler:definition:core:RESERVED" };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TCase_kwd> terminalton = new Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TCase_kwd> {
    public TCase_kwd construct(final StringCatter lexeme, final NLocation location) { return new TCase_kwd(lexeme, location); }
    /**
     * Must stay identical to getName so the factory and the tokens it makes agree.
     */
    public String getName() { return "silver:compiler:extension:patternmatching:Case_kwd"; }
  }
  
  @Override public RTTIManager.Terminalton<TCase_kwd> getTerminalton() { return terminalton; }
}
