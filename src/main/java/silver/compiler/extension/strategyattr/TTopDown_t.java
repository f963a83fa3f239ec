/*
 * Token type for a terminal of the strategy-attribute extension, with a qualified name from
 * getName and a shared Terminalton that rebuilds tokens from a StringCatter and an NLocation.
 * Callers holding only the Terminal base type reach that factory through getTerminalton.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTopDown_t extends Terminal {
  /**
   * This is the scanner-side constructor, taking Copper's VirtualLocation and the line and column
   * of the match.
   */
  public TTopDown_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TTopDown_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:TopDown_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      // The array is kept in the static field after the first call, so every later call returns
      // this same array.
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TTopDown_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TTopDown_t> {

    public Terminalton() {
      super();
    }

    public TTopDown_t construct(StringCatter lexeme, NLocation location) {
      return new TTopDown_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:TopDown_t";}

  }

  @Override
  public RTTIManager.Terminalton<TTopDown_t>getTerminalton() {
    return terminalton;
  }

}
