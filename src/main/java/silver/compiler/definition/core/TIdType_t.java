/*
 * Defines the IdType_t token as a Terminal subclass whose lexer classes are Silver, IDENTIFIER and
 * the lsp Type class. The two constructors differ only in how position is given: a Copper
 * VirtualLocation with indices, or an NLocation with a StringCatter lexeme.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdType_t extends Terminal {

  public TIdType_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TIdType_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:IdType_t";
  }

  /**
   * Built lazily on first request and kept in a static field, so later calls on any instance
   * return the same array object.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Type"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TIdType_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TIdType_t> {

    public TIdType_t construct(final StringCatter lexeme, final NLocation location) {
      return new TIdType_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:IdType_t";
    }
  }

  public RTTIManager.Terminalton<TIdType_t> getTerminalton() {
    return terminalton;
  }
}
