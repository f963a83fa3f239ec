/*
 * Token class for the RegexWildcard_t terminal of the regex concrete syntax. It can be built by
 * the scanner from a lexeme and index range, or by its Terminalton factory from a lexeme and an
 * NLocation; both constructors delegate to Terminal.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexWildcard_t extends Terminal {
  public TRegexWildcard_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TRegexWildcard_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "silver:regex:concrete_syntax:RegexWildcard_t"; }

  /**
   * Created on the first getLexerClasses call and reused after that, so all instances and callers
   * see one shared array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) lexerclasses = new String[] {"silver:langutil:lsp:Regexp", "silver:regex:concrete_syntax:Operator"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRegexWildcard_t> terminalton = new Terminalton();
  /**
   * Factory singleton for rebuilding this token by type; its getName duplicates the token's name
   * string and the two must stay in step.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TRegexWildcard_t> {
    public TRegexWildcard_t construct(StringCatter lexeme, NLocation location) {
      return new TRegexWildcard_t(lexeme, location);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:RegexWildcard_t";
    }
  }
  public RTTIManager.Terminalton<TRegexWildcard_t> getTerminalton() { return terminalton; }
}
