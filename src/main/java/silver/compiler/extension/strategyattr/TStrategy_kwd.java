/*
 * Token type for the terminal named by getName, constructed from scanner output or from a
 * StringCatter and an NLocation by the static Terminalton. The runtime reads its lexer classes
 * through getLexerClasses.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TStrategy_kwd extends Terminal {
  public TStrategy_kwd(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TStrategy_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:Strategy_kwd";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      // This list ends with the core RESERVED class rather than the Strategy class used by the
      // other keyword terminals in this package; it is cached after the first call.
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TStrategy_kwd> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TStrategy_kwd> {

    public Terminalton() {
      super();
    }

    public TStrategy_kwd construct(StringCatter lexeme, NLocation location) {
      return new TStrategy_kwd(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:Strategy_kwd";}

  }

  /**
   * Gives out the static factory rather than creating a new one on each call.
   */
  @Override
  public RTTIManager.Terminalton<TStrategy_kwd>getTerminalton() {
    return terminalton;
  }

}
