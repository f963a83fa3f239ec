/*
 * Defines a lexer terminal token that holds its lexeme and where it was found. Instances come
 * either from the parse engine, with a virtual location and start and end indices, or from a
 * lexeme and an NLocation. The static factory reached through getTerminalton uses the second form.
 * getLexerClasses returns a cached array of four lexer class names.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSilverProductionStmt_t extends Terminal {
  /**
   * Parse-engine form: the lexeme plus its virtual location and its start and end character
   * indices.
   */
  public TSilverProductionStmt_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TSilverProductionStmt_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:silverconstruction:SilverProductionStmt_t"; }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Built only when the field is still null, so the array is allocated once and the same object
    // is handed to each caller.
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
   * Singleton TSilverProductionStmt_t instance
   */
  public static final RTTIManager.Terminalton<TSilverProductionStmt_t> terminalton = new Terminalton();

  /**
   * Singleton factory for TSilverProductionStmt_t
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TSilverProductionStmt_t> {
    @Override
    public final TSilverProductionStmt_t construct(final StringCatter lexeme, final NLocation loc) {
      // A new token per call, taking the caller's lexeme and location as given.
      return new TSilverProductionStmt_t(lexeme, loc);
    }

    @Override
    public final String getName() {
      // Same string as the token's getName.
      return "silver:compiler:extension:silverconstruction:SilverProductionStmt_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TSilverProductionStmt_t> getTerminalton() { return terminalton; }
}
