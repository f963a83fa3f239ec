/*
 * Terminal for a grammar keyword, constructible from parser data (a lexeme, a VirtualLocation and
 * start and end indices) or from a StringCatter lexeme and an NLocation. The nested Terminalton
 * routes RTTIManager to the second constructor. Unlike a three-class keyword, its lexer-class list
 * holds four names, adding a reserved class.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOperator_kwd extends Terminal {
  public TOperator_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TOperator_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Operator_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * Builds the four lexer-class names, RESERVED among them, on the first call, then returns the
   * one cached static array afterwards.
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
  
  public static final RTTIManager.Terminalton<TOperator_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TOperator_kwd> {
    public TOperator_kwd construct(StringCatter lexeme, NLocation location) {
      return new TOperator_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Operator_kwd";
    }
  }
  public RTTIManager.Terminalton<TOperator_kwd> getTerminalton() {
    return terminalton;
  }
}
