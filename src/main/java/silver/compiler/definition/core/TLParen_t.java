/*
 * Defines the LParen_t token as a Terminal with a constant name, an empty lexer class list and a
 * shared Terminalton that builds instances from a StringCatter lexeme and an NLocation. The other
 * constructor takes Copper position data instead, and neither does more than call Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLParen_t extends Terminal {

  public TLParen_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLParen_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:LParen_t";
  }

  /**
   * Set lazily to an empty array; after the first call the result is non-null but holds no names.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TLParen_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TLParen_t> {

    public TLParen_t construct(final StringCatter lexeme, final NLocation location) {
      return new TLParen_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:LParen_t";
    }
  }

  public RTTIManager.Terminalton<TLParen_t> getTerminalton() {
    return terminalton;
  }
}
