/*
 * Token type for a terminal that the runtime identifies by getName and groups by getLexerClasses.
 * Tokens are made either directly from the scanner's lexeme and location or through the shared
 * Terminalton, whose construct method wraps a StringCatter and an NLocation.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSomeTopDown_t extends Terminal {
  public TSomeTopDown_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  /**
   * The Terminalton's construct method uses this constructor, which takes an NLocation instead of
   * a virtual location, line and column.
   */
  public TSomeTopDown_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:SomeTopDown_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    // Holds the same four classes as the neighbouring strategy terminals and is cached after the
    // first call.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TSomeTopDown_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TSomeTopDown_t> {

    public Terminalton() {
      super();
    }

    public TSomeTopDown_t construct(StringCatter lexeme, NLocation location) {
      return new TSomeTopDown_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:SomeTopDown_t";}

  }

  @Override
  public RTTIManager.Terminalton<TSomeTopDown_t>getTerminalton() {
    return terminalton;
  }

}
