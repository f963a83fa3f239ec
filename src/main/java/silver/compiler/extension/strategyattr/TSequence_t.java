/*
 * Token type for the terminal named by getName, created from scanner input or through the shared
 * Terminalton factory, which pairs a StringCatter lexeme with an NLocation.
 */
package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSequence_t extends Terminal {
  public TSequence_t(final String lexeme, final VirtualLocation loc, final int line, final int column) {
    super(lexeme, loc, line, column);
  }

  public TSequence_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:strategyattr:Sequence_t";
  }

  private static String[] lexerclasses = null;

  @SuppressWarnings("all")
  public String[] getLexerClasses() {
    // This terminal is in no lexer class, so the cached array is empty rather than null; callers
    // can iterate it without a null check, and it is still allocated once and reused.
    if (lexerclasses == null) {
      lexerclasses = new String[] {  };
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TSequence_t> terminalton=new Terminalton();


  public static final class Terminalton extends RTTIManager.Terminalton<TSequence_t> {

    public Terminalton() {
      super();
    }

    public TSequence_t construct(StringCatter lexeme, NLocation location) {
      return new TSequence_t(lexeme, location);
    }

    public String getName() {return "silver:compiler:extension:strategyattr:Sequence_t";}

  }

  @Override
  public RTTIManager.Terminalton<TSequence_t>getTerminalton() {
    return terminalton;
  }

}
