/*
 * Terminal subclass for the If_kwd keyword token, listed under four lexer classes, including
 * KEYWORD and RESERVED. Its name string, lexer class array and Terminalton singleton are all
 * constant or static, so instances differ only in the lexeme and position passed to Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIf_kwd extends Terminal {

  public TIf_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TIf_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:If_kwd";
  }

  /**
   * Filled lazily on the first getLexerClasses call; the null check keeps later calls from
   * allocating a new array each time.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TIf_kwd> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TIf_kwd> {

    public TIf_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TIf_kwd(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:If_kwd";
    }
  }

  public RTTIManager.Terminalton<TIf_kwd> getTerminalton() {
    return terminalton;
  }
}
