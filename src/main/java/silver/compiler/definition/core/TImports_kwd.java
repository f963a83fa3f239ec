/*
 * Represents the Imports_kwd token as a Terminal with the same three lexer classes as Import_kwd:
 * Silver, MODSTMT and lsp Keyword. It can be created from Copper scanner position data or, through
 * the static Terminalton, from a StringCatter lexeme with an NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TImports_kwd extends Terminal {

  public TImports_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TImports_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:Imports_kwd";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:MODSTMT", "silver:langutil:lsp:Keyword"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TImports_kwd> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TImports_kwd> {

    /**
     * Uses the two-argument constructor, so objects made here carry an NLocation instead of a
     * VirtualLocation and indices.
     */
    public TImports_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TImports_kwd(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:Imports_kwd";
    }
  }

  public RTTIManager.Terminalton<TImports_kwd> getTerminalton() {
    return terminalton;
  }
}
