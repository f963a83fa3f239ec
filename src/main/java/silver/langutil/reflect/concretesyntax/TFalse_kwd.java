/*
 * Defines the `false` keyword terminal, the only one here whose lexer class list is not empty.
 * That list has one entry, `ASTkwd`. Tokens come from the parser or from a lexeme and location,
 * and a shared static `Terminalton` rebuilds them by name.
 */
package silver.langutil.reflect.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFalse_kwd extends Terminal {
  public TFalse_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TFalse_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  @Override
  public String getName() {
    return "silver:langutil:reflect:concretesyntax:False_kwd";
  }
  /**
   * Built on the first call, then the same array is returned to every caller.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      // The single class `ASTkwd` groups this keyword with whatever other terminals declare that
      // class.
      lexerclasses = new String[] { "silver:langutil:reflect:concretesyntax:ASTkwd" };
    }
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TFalse_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TFalse_kwd> {
    public Terminalton() {
      super();
    }
    /**
     * Rebuilds a `false` keyword token from a lexeme and location.
     */
    public TFalse_kwd construct(StringCatter lexeme, NLocation l) {
      return new TFalse_kwd(lexeme, l);
    }
    public String getName() {
      return "silver:langutil:reflect:concretesyntax:False_kwd";
    }
  }
  public RTTIManager.Terminalton<TFalse_kwd> getTerminalton() {
    return terminalton;
  }
}
