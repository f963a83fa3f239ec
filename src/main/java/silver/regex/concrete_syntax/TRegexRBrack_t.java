/*
 * Token class for the RegexRBrack_t terminal of the regex concrete syntax. It is created either by
 * the scanner, from a lexeme plus virtual location and index range, or by the Terminalton factory,
 * from a lexeme and an NLocation.
 */
package silver.regex.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexRBrack_t extends Terminal {
  public TRegexRBrack_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TRegexRBrack_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "silver:regex:concrete_syntax:RegexRBrack_t"; }

  /**
   * Static and null until the first getLexerClasses call, which fills it once; every later call
   * and every instance share that array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) lexerclasses = new String[] {"silver:langutil:lsp:Regexp", "silver:regex:concrete_syntax:Operator"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRegexRBrack_t> terminalton = new Terminalton();
  /**
   * Shared factory used to rebuild this token by type; getName here repeats the token's name and
   * must match it.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TRegexRBrack_t> {
    public TRegexRBrack_t construct(StringCatter lexeme, NLocation location) {
      return new TRegexRBrack_t(lexeme, location);
    }
    public String getName() {
      return "silver:regex:concrete_syntax:RegexRBrack_t";
    }
  }
  public RTTIManager.Terminalton<TRegexRBrack_t> getTerminalton() { return terminalton; }
}
