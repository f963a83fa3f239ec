/*
 * Represents one lexed token as a Terminal with a fixed qualified name, three lexer class names
 * and a shared factory. Both constructors only hand their arguments to Terminal: one takes a
 * Copper VirtualLocation plus start and end indices, the other a StringCatter lexeme and an
 * NLocation.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdTypeClass_t extends Terminal {

  public TIdTypeClass_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TIdTypeClass_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:IdTypeClass_t";
  }

  /**
   * Cached in a static field shared by all instances. It is null until the first getLexerClasses
   * call builds it, and that array is reused from then on.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER", "silver:langutil:lsp:Interface"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TIdTypeClass_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TIdTypeClass_t> {

    public TIdTypeClass_t construct(final StringCatter lexeme, final NLocation location) {
      return new TIdTypeClass_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:IdTypeClass_t";
    }
  }

  public RTTIManager.Terminalton<TIdTypeClass_t> getTerminalton() {
    return terminalton;
  }
}
