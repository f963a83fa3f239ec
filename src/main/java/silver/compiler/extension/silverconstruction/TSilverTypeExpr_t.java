/*
 * Defines a lexer terminal token carrying a lexeme and a source location. It can be constructed
 * from the parse engine's virtual location and indices, or from a lexeme and NLocation. The second
 * form is what the shared static factory, returned by getTerminalton, calls. getLexerClasses fills
 * a four-name array on first use and reuses it.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSilverTypeExpr_t extends Terminal {
  /**
   * Takes the parse engine's location and the lexeme's start and end indices.
   */
  public TSilverTypeExpr_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TSilverTypeExpr_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:silverconstruction:SilverTypeExpr_t"; }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Lazily created on first request; afterwards this same array instance is returned.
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
   * Singleton TSilverTypeExpr_t instance
   */
  public static final RTTIManager.Terminalton<TSilverTypeExpr_t> terminalton = new Terminalton();

  /**
   * Singleton factory for TSilverTypeExpr_t
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TSilverTypeExpr_t> {
    @Override
    public final TSilverTypeExpr_t construct(final StringCatter lexeme, final NLocation loc) {
      // Builds a new token each time from the given lexeme and location.
      return new TSilverTypeExpr_t(lexeme, loc);
    }

    @Override
    public final String getName() {
      // Must equal the token's own getName.
      return "silver:compiler:extension:silverconstruction:SilverTypeExpr_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TSilverTypeExpr_t> getTerminalton() { return terminalton; }
}
