/*
 * Keyword token of the concrete-syntax grammar, built from parser data (a lexeme, a
 * VirtualLocation and indices) or from a StringCatter lexeme and an NLocation. Its Terminalton
 * exposes the second constructor so RTTIManager can recreate it by name. Its lexer-class list has
 * four entries, including the reserved class alongside the three modifier-related ones.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrecedence_kwd extends Terminal {
  public TPrecedence_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TPrecedence_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Precedence_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * The four-name array, with RESERVED as the last entry, is created lazily once and then shared
   * statically by every instance.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] {
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Modifier",
        "silver:compiler:definition:core:MODIFIER",
        "silver:compiler:definition:core:RESERVED" };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TPrecedence_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TPrecedence_kwd> {
    public TPrecedence_kwd construct(StringCatter lexeme, NLocation location) {
      return new TPrecedence_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Precedence_kwd";
    }
  }
  public RTTIManager.Terminalton<TPrecedence_kwd> getTerminalton() {
    return terminalton;
  }
}
