/*
 * Terminal subclass for the Int_t token, classed as Silver, LITERAL and lsp Number. The token
 * keeps its matched text as a lexeme passed to Terminal; nothing here converts it to a number.
 * Instances come from a Copper VirtualLocation with indices or from a StringCatter and an
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInt_t extends Terminal {

  public TInt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TInt_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:Int_t";
  }

  /**
   * Static and set lazily, so the three-name array is allocated once and then reused.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:Number"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TInt_t> {

    public TInt_t construct(final StringCatter lexeme, final NLocation location) {
      return new TInt_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:Int_t";
    }
  }

  public RTTIManager.Terminalton<TInt_t> getTerminalton() {
    return terminalton;
  }
}
