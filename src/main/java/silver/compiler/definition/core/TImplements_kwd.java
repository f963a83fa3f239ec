/*
 * Defines the Implements_kwd keyword as a Terminal carrying the Silver, lsp Keyword, KEYWORD and
 * RESERVED lexer classes. One constructor takes a Copper VirtualLocation with start and end
 * indices, the other a StringCatter lexeme and an NLocation, and both just delegate to Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TImplements_kwd extends Terminal {

  public TImplements_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TImplements_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:Implements_kwd";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TImplements_kwd> terminalton = new Terminalton();
  /**
   * Static singleton factory. Its construct goes through the NLocation constructor, and its
   * getName returns the same string as the outer getName, so a rename must update both.
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TImplements_kwd> {

    public TImplements_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TImplements_kwd(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:Implements_kwd";
    }
  }

  public RTTIManager.Terminalton<TImplements_kwd> getTerminalton() {
    return terminalton;
  }
}
