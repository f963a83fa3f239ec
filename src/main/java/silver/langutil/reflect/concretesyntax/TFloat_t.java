/*
 * Defines the float literal terminal. Its `lexeme` is what the float production returns as its
 * unparse text and what it converts to a float value. The lexer class list is empty, and a static
 * `Terminalton` rebuilds tokens from a lexeme and location.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFloat_t extends Terminal {
  public TFloat_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TFloat_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:langutil:reflect:concretesyntax:Float_t";
  }
  /**
   * Filled lazily on the first call and shared afterwards.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The array has no entries, so float literals carry no lexer class.
    if (lexerclasses == null) {
      lexerclasses = new String[0];
    }
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TFloat_t> {
    public Terminalton() {
      super();
    }
    /**
     * Rebuilds a float token, keeping the lexeme text unparsed.
     */
    public TFloat_t construct(StringCatter lexeme, NLocation l) {
      return new TFloat_t(lexeme, l);
    }
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:Float_t";
    }
  }
  public RTTIManager.Terminalton<TFloat_t> getTerminalton() {
    return terminalton;
  }
}
