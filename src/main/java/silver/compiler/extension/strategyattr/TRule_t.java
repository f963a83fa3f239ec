/*
 * Token type for the terminal whose qualified name getName reports; instances come either from the
 * scanner constructor or from the shared Terminalton, which rebuilds a token from a StringCatter
 * lexeme and an NLocation. getLexerClasses lets callers see which lexer classes the terminal
 * belongs to.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRule_t extends Terminal {
  public TRule_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TRule_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:Rule_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    // The array is built on the first call and kept in the static field, so every later call
    // returns this same four-entry array.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRule_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TRule_t> {

    public Terminalton() {
      super();
    }

    public TRule_t construct(StringCatter lexeme, NLocation location) {
      return new TRule_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:Rule_t";}

  }

  @Override
  public RTTIManager.Terminalton<TRule_t>getTerminalton() {
    return terminalton;
  }

}
