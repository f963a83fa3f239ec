/*
 * Defines a lexer terminal token whose instances carry a lexeme and a location. It is built either
 * from a parse-engine location with start and end indices, or from a string-catter lexeme and an
 * NLocation. A shared static factory builds instances through the second form and is returned by
 * getTerminalton. getLexerClasses caches a four-entry array of lexer class names.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSilverPattern_t extends Terminal {
  /**
   * Used with a parse-engine location and the character indices where the lexeme starts and ends.
   */
  public TSilverPattern_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TSilverPattern_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:silverconstruction:SilverPattern_t"; }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // The array is built on the first call and then kept, so every later call returns that same
    // array object.
    if (lexerclasses == null) {
      lexerclasses = new String[] {
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Keyword",
        "silver:compiler:definition:core:KEYWORD",
        "silver:compiler:definition:core:RESERVED"
      };
    }
    return lexerclasses;
  }

  /**
   * Singleton TSilverPattern_t instance
   */
  public static final RTTIManager.Terminalton<TSilverPattern_t> terminalton = new Terminalton();

  /**
   * Singleton factory for TSilverPattern_t
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TSilverPattern_t> {
    /**
     * Makes a fresh token on each call; only the factory is shared, not the tokens it makes.
     */
    @Override
    public final TSilverPattern_t construct(final StringCatter lexeme, final NLocation loc) {
      return new TSilverPattern_t(lexeme, loc);
    }

    @Override
    public final String getName() {
      // Kept identical to the token's getName, so a factory and its tokens report one name.
      return "silver:compiler:extension:silverconstruction:SilverPattern_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TSilverPattern_t> getTerminalton() { return terminalton; }
}
