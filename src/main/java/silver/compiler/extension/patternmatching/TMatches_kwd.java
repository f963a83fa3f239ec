/*
 * Token class for the matches keyword. Instances come from the scanner with a virtual location and
 * index range, or from a lexeme and location through the shared Terminalton. Each reports a fixed
 * qualified name and three lexer class names, which are cached. Unlike the case keyword, this list
 * omits the RESERVED class.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMatches_kwd extends Terminal { 

  public TMatches_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TMatches_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:patternmatching:Matches_kwd";
  }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Created only when the static field is still null, so one array is reused across all later
    // calls.
    if(lexerclasses == null) {
      lexerclasses = new String[] { 
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Keyword",
        "silver:compiler:definition:core:KEYWORD" };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TMatches_kwd> terminalton = new Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TMatches_kwd> {
    public TMatches_kwd construct(final StringCatter lexeme, final NLocation location) { return new TMatches_kwd(lexeme, location); }
    /**
     * Same string as getName, keeping the factory's name and its tokens' names in step.
     */
    public String getName() { return "silver:compiler:extension:patternmatching:Matches_kwd"; }
  }
  
  @Override public RTTIManager.Terminalton<TMatches_kwd> getTerminalton() { return terminalton; }
}
