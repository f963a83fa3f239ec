/*
 * Defines the antiquote token type for strategy qualified names, the first child of
 * Pantiquote_strategyQName. It records its grammar name and lexer classes, and can be built from
 * scanner positions or from a lexeme and a location. The static Terminalton lets reification and
 * the runtime create these tokens by name.
 */
package silver.compiler.extension.strategyattr.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteStrategyQName_t extends Terminal {
  /**
   * Built from the scanner's virtual location and the start and end indices.
   */
  public TAntiquoteStrategyQName_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * Built from a lexeme and a location, which Terminalton.construct relies on.
   */
  public TAntiquoteStrategyQName_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t";
  }

  /**
   * Shared by all instances. It is built on the first getLexerClasses call and cached afterwards.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
      // The same five classes as the strategy-expression antiquote, which places both tokens in
      // the Antiquote and Strategy lexer classes.
      if (lexerclasses == null) lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP","silver:compiler:extension:silverconstruction:Antiquote","silver:compiler:extension:strategyattr:Strategy"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAntiquoteStrategyQName_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteStrategyQName_t> {
    public TAntiquoteStrategyQName_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAntiquoteStrategyQName_t(lexeme, location);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:construction:AntiquoteStrategyQName_t";
    }
  }

  public RTTIManager.Terminalton<TAntiquoteStrategyQName_t> getTerminalton() {
    return terminalton;
  }
}
