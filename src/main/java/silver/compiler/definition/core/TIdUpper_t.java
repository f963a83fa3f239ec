/*
 * Terminal subclass for the IdUpper_t token, tagged only with the Silver and IDENTIFIER lexer
 * classes, unlike the other identifier tokens here, which add an lsp class. It can be built from
 * Copper scanner position data or from a StringCatter lexeme with an NLocation, and it exposes a
 * static Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdUpper_t extends Terminal {

  public TIdUpper_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TIdUpper_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:IdUpper_t";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER"};
    return lexerclasses;
  }


  /**
   * A single shared factory instance; getTerminalton returns this same object rather than creating
   * a new one per call.
   */
  public final static RTTIManager.Terminalton<TIdUpper_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TIdUpper_t> {

    public TIdUpper_t construct(final StringCatter lexeme, final NLocation location) {
      return new TIdUpper_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:IdUpper_t";
    }
  }

  public RTTIManager.Terminalton<TIdUpper_t> getTerminalton() {
    return terminalton;
  }
}
