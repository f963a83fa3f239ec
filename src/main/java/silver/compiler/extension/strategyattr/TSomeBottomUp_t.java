/*
 * Token type for a terminal in the strategy-attribute extension, identified by the qualified name
 * from getName. The static terminalton factory rebuilds instances from a StringCatter and an
 * NLocation, and getTerminalton hands that same factory to code holding only a Terminal.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSomeBottomUp_t extends Terminal {
  public TSomeBottomUp_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TSomeBottomUp_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:SomeBottomUp_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    // The array is cached after the first call, and the list puts the token in the Silver,
    // Keyword, KEYWORD and Strategy lexer classes.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  /**
   * There is one shared factory per terminal type, and getTerminalton returns it.
   */
  public static final RTTIManager.Terminalton<TSomeBottomUp_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TSomeBottomUp_t> {

    public Terminalton() {
      super();
    }

    public TSomeBottomUp_t construct(StringCatter lexeme, NLocation location) {
      return new TSomeBottomUp_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:SomeBottomUp_t";}

  }

  @Override
  public RTTIManager.Terminalton<TSomeBottomUp_t>getTerminalton() {
    return terminalton;
  }

}
