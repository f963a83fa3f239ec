/*
 * Token type reported by getName, whose tokens come from the scanner constructor or from the
 * static Terminalton's construct method.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTry_t extends Terminal {
  public TTry_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TTry_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:Try_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      // The array is created on the first call and cached; it puts the token in the Silver,
      // Keyword, KEYWORD and Strategy lexer classes.
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TTry_t> terminalton=new Terminalton();


  /**
   * The factory subclass's construct wraps a StringCatter lexeme and an NLocation in a new token,
   * and its getName matches the outer class's name.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TTry_t> {

    public Terminalton() {
      super();
    }

    public TTry_t construct(StringCatter lexeme, NLocation location) {
      return new TTry_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:Try_t";}

  }

  /**
   * Returns the one static factory instance.
   */
  @Override
  public RTTIManager.Terminalton<TTry_t>getTerminalton() {
    return terminalton;
  }

}
