/*
 * Token type for the terminal reported by getName; its tokens are built by the scanner or by the
 * shared Terminalton from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TStrategyName_t extends Terminal {
  public TStrategyName_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TStrategyName_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:StrategyName_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      // Unlike the keyword terminals here, this list has only the core Silver and IDENTIFIER
      // classes and no keyword class; it is built on the first call and then reused.
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:compiler:definition:core:IDENTIFIER" };
    }
    return lexerclasses;
  }

  /**
   * This is the single factory instance that getTerminalton returns for this type.
   */
  public static final RTTIManager.Terminalton<TStrategyName_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TStrategyName_t> {

    public Terminalton() {
      super();
    }

    public TStrategyName_t construct(StringCatter lexeme, NLocation location) {
      return new TStrategyName_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:StrategyName_t";}

  }

  @Override
  public RTTIManager.Terminalton<TStrategyName_t>getTerminalton() {
    return terminalton;
  }

}
