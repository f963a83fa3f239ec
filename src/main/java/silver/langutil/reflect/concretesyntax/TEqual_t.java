/*
 * Defines the equals-sign terminal. Tokens come from parser positions or an explicit location. The
 * lexer class list is empty, and the static `Terminalton` lets tokens be rebuilt by name.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEqual_t extends Terminal {
  public TEqual_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TEqual_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:langutil:reflect:concretesyntax:Equal_t";
  }
  /**
   * Set on the first call to `getLexerClasses` and returned unchanged afterwards.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The list has zero entries, so the equals token is in no lexer class.
    if (lexerclasses == null) {
      lexerclasses = new String[0];
    }
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TEqual_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TEqual_t> {
    public Terminalton() {
      super();
    }
    /**
     * Rebuilds an equals token from a lexeme and an explicit location.
     */
    public TEqual_t construct(StringCatter lexeme, NLocation l) {
      return new TEqual_t(lexeme, l);
    }
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:Equal_t";
    }
  }
  public RTTIManager.Terminalton<TEqual_t> getTerminalton() {
    return terminalton;
  }
}
