/*
 * Terminal subclass for the LTEQ_t token, placed in the Silver, lsp Operator and OP lexer classes.
 * Like the other tokens here, it stores only the lexeme and position given to Terminal, while its
 * name string, lexer class array and factory are shared statics.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLTEQ_t extends Terminal {

  public TLTEQ_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLTEQ_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:LTEQ_t";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TLTEQ_t> terminalton = new Terminalton();
  /**
   * Factory singleton whose getName duplicates the outer class's name string, so renaming the
   * token means changing both.
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TLTEQ_t> {

    public TLTEQ_t construct(final StringCatter lexeme, final NLocation location) {
      return new TLTEQ_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:LTEQ_t";
    }
  }

  public RTTIManager.Terminalton<TLTEQ_t> getTerminalton() {
    return terminalton;
  }
}
