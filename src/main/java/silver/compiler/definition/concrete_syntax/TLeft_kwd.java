/*
 * Keyword token type for the grammar, built either from parser output (a lexeme, a VirtualLocation
 * and indices) or from a StringCatter lexeme and an NLocation. The static terminalton reconstructs
 * tokens through the second constructor and reports the same qualified name as getName.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLeft_kwd extends Terminal {
  public TLeft_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TLeft_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Left_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * On the first call, the static field is filled with three lexer-class names; every later call,
   * from any instance, returns that same array.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] {
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Modifier",
        "silver:compiler:definition:core:MODIFIER" };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TLeft_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TLeft_kwd> {
    public TLeft_kwd construct(StringCatter lexeme, NLocation location) {
      return new TLeft_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Left_kwd";
    }
  }
  public RTTIManager.Terminalton<TLeft_kwd> getTerminalton() {
    return terminalton;
  }
}
