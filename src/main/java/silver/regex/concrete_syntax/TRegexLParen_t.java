/*
 * Token class for the RegexLParen_t terminal of the regex concrete syntax. The scanner builds it
 * from a lexeme and source positions, while the Terminalton factory rebuilds it from a lexeme and
 * an NLocation; both paths hand off to Terminal.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexLParen_t extends Terminal {
  public TRegexLParen_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TRegexLParen_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "silver:regex:concrete_syntax:RegexLParen_t"; }

  /**
   * Filled on the first getLexerClasses call and then shared by every instance, so each call
   * returns this same array object.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) lexerclasses = new String[] {"silver:langutil:lsp:Regexp", "silver:regex:concrete_syntax:Operator"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRegexLParen_t> terminalton = new Terminalton();
  /**
   * Singleton factory that rebuilds tokens through the second constructor; its getName must keep
   * returning the same string as the token's getName.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TRegexLParen_t> {
    public TRegexLParen_t construct(StringCatter lexeme, NLocation location) {
      return new TRegexLParen_t(lexeme, location);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:RegexLParen_t";
    }
  }
  public RTTIManager.Terminalton<TRegexLParen_t> getTerminalton() { return terminalton; }
}
