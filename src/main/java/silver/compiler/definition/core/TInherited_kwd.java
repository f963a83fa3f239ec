/*
 * Terminal subclass for the Inherited_kwd keyword, assigned to the Silver, lsp Keyword, KEYWORD
 * and RESERVED lexer classes. Its two constructors give Terminal either Copper position data (a
 * VirtualLocation with start and end index) or a StringCatter lexeme with an NLocation. A static
 * Terminalton acts as its factory.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInherited_kwd extends Terminal {

  public TInherited_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TInherited_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:definition:core:Inherited_kwd";
  }

  /**
   * Cache shared across instances; it is created on first use with the four class names and
   * returned as the same array afterward.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    return lexerclasses;
  }


  public final static RTTIManager.Terminalton<TInherited_kwd> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TInherited_kwd> {

    public TInherited_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TInherited_kwd(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:definition:core:Inherited_kwd";
    }
  }

  public RTTIManager.Terminalton<TInherited_kwd> getTerminalton() {
    return terminalton;
  }
}
