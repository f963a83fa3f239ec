/*
 * Terminal for the Import_kwd token, grouped under the Silver, MODSTMT and lsp Keyword lexer
 * classes but, unlike If_kwd, not under KEYWORD or RESERVED. Instances carry only the lexeme and
 * location passed to Terminal, while the name, class list and factory are shared statics.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TImport_kwd extends Terminal {

  public TImport_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TImport_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:Import_kwd";
  }

  /**
   * Null until getLexerClasses first runs; after that it holds the three class names for all later
   * calls on any instance.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:MODSTMT", "silver:langutil:lsp:Keyword"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TImport_kwd> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TImport_kwd> {

    public TImport_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TImport_kwd(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:Import_kwd";
    }
  }

  public RTTIManager.Terminalton<TImport_kwd> getTerminalton() {
    return terminalton;
  }
}
