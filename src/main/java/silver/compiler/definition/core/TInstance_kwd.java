/*
 * Defines the Instance_kwd keyword token on top of Terminal, with a fixed qualified name and the
 * Silver, lsp Keyword and KEYWORD lexer classes. Unlike If_kwd, it is not tagged RESERVED. Both
 * constructors only forward their lexeme and position to Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInstance_kwd extends Terminal {

  public TInstance_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TInstance_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:Instance_kwd";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    return lexerclasses;
  }


  /**
   * Created once when the class loads and returned by getTerminalton, so every caller shares this
   * factory.
   */
  public final static RTTIManager.Terminalton<TInstance_kwd> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TInstance_kwd> {

    public TInstance_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TInstance_kwd(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:Instance_kwd";
    }
  }

  public RTTIManager.Terminalton<TInstance_kwd> getTerminalton() {
    return terminalton;
  }
}
