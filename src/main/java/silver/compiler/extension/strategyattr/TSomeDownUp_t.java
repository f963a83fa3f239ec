/*
 * Token type whose instances carry a lexeme and a source position, built by the scanner
 * constructor or by the Terminalton factory. getName gives the colon-separated qualified terminal
 * name, and the nested factory repeats it so both report the same identity.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSomeDownUp_t extends Terminal {
  /**
   * Takes the Copper runtime's VirtualLocation plus explicit line and column numbers.
   */
  public TSomeDownUp_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TSomeDownUp_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:SomeDownUp_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    // The array is allocated once and stored in the static field; later calls skip the allocation
    // and return the stored array.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TSomeDownUp_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TSomeDownUp_t> {

    public Terminalton() {
      super();
    }

    public TSomeDownUp_t construct(StringCatter lexeme, NLocation location) {
      return new TSomeDownUp_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:SomeDownUp_t";}

  }

  @Override
  public RTTIManager.Terminalton<TSomeDownUp_t>getTerminalton() {
    return terminalton;
  }

}
