/*
 * Token class for a grammar keyword, created by the parser from a lexeme, a VirtualLocation and
 * indices, or from a StringCatter lexeme and an NLocation. The static terminalton wraps the latter
 * constructor, letting RTTIManager recreate the token by its qualified name.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNone_kwd extends Terminal {
  public TNone_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TNone_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:None_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * The static cache is empty until the first call, which fills it with three lexer-class names
   * reused by every instance after that.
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
  
  public static final RTTIManager.Terminalton<TNone_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TNone_kwd> {
    public TNone_kwd construct(StringCatter lexeme, NLocation location) {
      return new TNone_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:None_kwd";
    }
  }
  public RTTIManager.Terminalton<TNone_kwd> getTerminalton() {
    return terminalton;
  }
}
