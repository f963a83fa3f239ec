/*
 * Token class for the RegexNot_t terminal of the regex concrete syntax. The scanner builds it from
 * a lexeme and positions, and the shared Terminalton rebuilds it from a lexeme and an NLocation;
 * both constructors pass straight to Terminal.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexNot_t extends Terminal {
  public TRegexNot_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TRegexNot_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "silver:regex:concrete_syntax:RegexNot_t"; }

  /**
   * Lazily created on first request and kept for all instances; callers always receive the
   * identical two-element array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) lexerclasses = new String[] {"silver:langutil:lsp:Regexp", "silver:regex:concrete_syntax:Operator"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRegexNot_t> terminalton = new Terminalton();
  /**
   * Factory singleton that calls the StringCatter/NLocation constructor; its name string matches
   * getName above and the two should stay equal.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TRegexNot_t> {
    public TRegexNot_t construct(StringCatter lexeme, NLocation location) {
      return new TRegexNot_t(lexeme, location);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:RegexNot_t";
    }
  }
  public RTTIManager.Terminalton<TRegexNot_t> getTerminalton() { return terminalton; }
}
