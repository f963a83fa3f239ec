/*
 * Wraps an IdVariable_t token as a Terminal with a constant qualified name, the Silver, IDENTIFIER
 * and lsp Variable lexer classes, and a static factory. Construction takes either a Copper
 * VirtualLocation with begin and end indices or a StringCatter lexeme with an NLocation, and does
 * nothing beyond calling Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdVariable_t extends Terminal {

  public TIdVariable_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TIdVariable_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:IdVariable_t";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Variable"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TIdVariable_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TIdVariable_t> {

    /**
     * Builds the token through the NLocation constructor. Code holding only the Terminalton can
     * therefore create this type from a lexeme and an NLocation, without scanner indices.
     */
    public TIdVariable_t construct(final StringCatter lexeme, final NLocation location) {
      return new TIdVariable_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:IdVariable_t";
    }
  }

  public RTTIManager.Terminalton<TIdVariable_t> getTerminalton() {
    return terminalton;
  }
}
