/*
 * Token type built on Terminal that reports the qualified name IdTypeDcl_t and four lexer class
 * names. Instances come either from a Copper VirtualLocation with start and end indices or from a
 * StringCatter lexeme with an NLocation. The second form is also reached through the static
 * Terminalton factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeDcl_t extends Terminal {

  public TIdTypeDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TIdTypeDcl_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:IdTypeDcl_t";
  }

  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Type", "silver:langutil:lsp:Declaration"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TIdTypeDcl_t> terminalton = new Terminalton();
  /**
   * Singleton factory handed out by getTerminalton. Its construct uses the StringCatter and
   * NLocation constructor, and its getName repeats the outer class's string, so the two must
   * change together.
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TIdTypeDcl_t> {

    public TIdTypeDcl_t construct(final StringCatter lexeme, final NLocation location) {
      return new TIdTypeDcl_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:IdTypeDcl_t";
    }
  }

  public RTTIManager.Terminalton<TIdTypeDcl_t> getTerminalton() {
    return terminalton;
  }
}
