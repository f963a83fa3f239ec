/*
 * Terminal subclass for the LCurly_t token, with a fixed qualified name, a static Terminalton
 * factory and no lexer classes. Construction from Copper position data, or from a StringCatter
 * lexeme and an NLocation, only forwards to Terminal.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLCurly_t extends Terminal {

  public TLCurly_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLCurly_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:LCurly_t";
  }

  /**
   * Set lazily to an empty array, so once initialized getLexerClasses returns a zero-length array
   * rather than null, and code looping over the result sees no classes.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TLCurly_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TLCurly_t> {

    public TLCurly_t construct(final StringCatter lexeme, final NLocation location) {
      return new TLCurly_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:LCurly_t";
    }
  }

  public RTTIManager.Terminalton<TLCurly_t> getTerminalton() {
    return terminalton;
  }
}
