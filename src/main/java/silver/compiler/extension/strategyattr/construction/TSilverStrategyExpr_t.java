/*
 * Defines the token type that marks a strategy expression inside Silver source. It records its
 * grammar name and lexer classes, and can be built from scanner positions or from a lexeme and a
 * location. The static Terminalton lets the runtime create these tokens by name.
 */
package silver.compiler.extension.strategyattr.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSilverStrategyExpr_t extends Terminal {
  /**
   * Built from the scanner's virtual location and the start and end indices.
   */
  public TSilverStrategyExpr_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * Built from a lexeme and a location, which is the path Terminalton.construct uses.
   */
  public TSilverStrategyExpr_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t";
  }

  /**
   * Shared by all instances. It is filled on the first getLexerClasses call and then reused.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
      // Unlike the two antiquote tokens, this one falls in the KEYWORD and RESERVED classes rather
      // than SPECOP, Antiquote or Strategy.
      if (lexerclasses == null) lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TSilverStrategyExpr_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TSilverStrategyExpr_t> {
    public TSilverStrategyExpr_t construct(final StringCatter lexeme, final NLocation location) {
      return new TSilverStrategyExpr_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t";
    }
  }

  public RTTIManager.Terminalton<TSilverStrategyExpr_t> getTerminalton() {
    return terminalton;
  }
}
