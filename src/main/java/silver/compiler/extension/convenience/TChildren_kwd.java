/*
 * Defines the token for the Children keyword, which carries its lexeme and location, reports a
 * qualified name and two lexer classes, and offers a shared factory that builds new tokens for
 * runtime type lookups.
 */
package silver.compiler.extension.convenience;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TChildren_kwd extends common.Terminal {

  /** Constructor from a basic String lexeme, a virtual location and index info. */
  public TChildren_kwd(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation location, int index, int endIndex) {
    super(lexeme, location, index, endIndex);
  }

  /** Constructor from a StringCatter and an NLocation. */
  public TChildren_kwd(common.StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenience:Children_kwd";
  }

  /**
   * Built on the first getLexerClasses call, then returned as the same array to every instance.
   */
  private static String[] lexClasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexClasses == null)
      lexClasses = new String[]
        {"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL"};
    return lexClasses;
  }

  /**
   * The single shared factory; getTerminalton returns it so generic code can build this token
   * without naming the class.
   */
  public static final RTTIManager.Terminalton<TChildren_kwd> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TChildren_kwd> {
    @Override
    public TChildren_kwd construct(common.StringCatter lexeme, NLocation location) {
      return new TChildren_kwd(lexeme, location);
    }

    @Override
    public String getName() {
      // Same name as the instance getName, so the factory and the tokens it builds report one
      // name.
      return "silver:compiler:extension:convenience:Children_kwd";
    }
  }

  @Override
  public RTTIManager.Terminalton<TChildren_kwd> getTerminalton() {
    return terminalton;
  }
}
