/*
 * Token class for the RegexRParen_t terminal of the regex concrete syntax. The scanner creates it
 * from a lexeme and positions, and the Terminalton factory re-creates it from a lexeme and an
 * NLocation; Terminal stores both forms.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexRParen_t extends Terminal {
  public TRegexRParen_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TRegexRParen_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "silver:regex:concrete_syntax:RegexRParen_t"; }

  /**
   * Shared by all instances and built only on the first getLexerClasses call; afterwards the same
   * array object is handed back each time.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) lexerclasses = new String[] {"silver:langutil:lsp:Regexp", "silver:regex:concrete_syntax:Operator"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRegexRParen_t> terminalton = new Terminalton();
  /**
   * Singleton factory building tokens through the StringCatter/NLocation constructor; its name
   * must equal the string getName returns.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TRegexRParen_t> {
    public TRegexRParen_t construct(StringCatter lexeme, NLocation location) {
      return new TRegexRParen_t(lexeme, location);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:RegexRParen_t";
    }
  }
  public RTTIManager.Terminalton<TRegexRParen_t> getTerminalton() { return terminalton; }
}
