/*
 * Defines the antiquote token type for strategy expressions, a lexer terminal that carries its
 * grammar name and the lexer classes it belongs to. Tokens are built either from scanner positions
 * or from a lexeme and a location. The static Terminalton lets the runtime create tokens by name
 * without knowing this class.
 */
package silver.compiler.extension.strategyattr.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteStrategyExpr_t extends Terminal {
  /**
   * Built from the scanner's virtual location and the start and end indices.
   */
  public TAntiquoteStrategyExpr_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * Built directly from a lexeme and a location, which is the path Terminalton.construct uses.
   */
  public TAntiquoteStrategyExpr_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t";
  }

  /**
   * Shared by all instances. It is filled on the first getLexerClasses call and reused afterwards.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
      // Shares its lexer classes with the strategy-qualified-name antiquote, including the
      // Antiquote and Strategy classes.
      if (lexerclasses == null) lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP","silver:compiler:extension:silverconstruction:Antiquote","silver:compiler:extension:strategyattr:Strategy"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAntiquoteStrategyExpr_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteStrategyExpr_t> {
    public TAntiquoteStrategyExpr_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAntiquoteStrategyExpr_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t";
    }
  }

  public RTTIManager.Terminalton<TAntiquoteStrategyExpr_t> getTerminalton() {
    return terminalton;
  }
}
