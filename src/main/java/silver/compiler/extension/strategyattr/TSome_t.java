/*
 * Token type for one terminal of the strategy-attribute extension, with one constructor for the
 * scanner and one for the factory. The static Terminalton builds tokens from a StringCatter and an
 * NLocation, and getName and the factory's getName return the same qualified name.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSome_t extends Terminal {
  public TSome_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TSome_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:Some_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    // The array is created lazily and reused; besides the core Silver and keyword classes it lists
    // the Strategy class.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:extension:strategyattr:Strategy" };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TSome_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TSome_t> {

    public Terminalton() {
      super();
    }

    public TSome_t construct(StringCatter lexeme, NLocation location) {
      return new TSome_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:Some_t";}

  }

  /**
   * Returns the static factory so that code holding only a Terminal can create more tokens of this
   * type.
   */
  @Override
  public RTTIManager.Terminalton<TSome_t>getTerminalton() {
    return terminalton;
  }

}
