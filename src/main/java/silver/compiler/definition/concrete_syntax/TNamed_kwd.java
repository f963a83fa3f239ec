/*
 * Keyword terminal of the concrete-syntax grammar. It is built from parser data (a lexeme, a
 * VirtualLocation and indices) or from a StringCatter lexeme with an NLocation. The shared
 * Terminalton uses the second form, so RTTIManager can reconstruct a token of this type and name
 * it with the same qualified string as getName.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNamed_kwd extends Terminal {
  public TNamed_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TNamed_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Named_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * The three lexer-class names are allocated only on the first call and cached statically for all
   * later calls.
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
  
  public static final RTTIManager.Terminalton<TNamed_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TNamed_kwd> {
    public TNamed_kwd construct(StringCatter lexeme, NLocation location) {
      return new TNamed_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Named_kwd";
    }
  }
  public RTTIManager.Terminalton<TNamed_kwd> getTerminalton() {
    return terminalton;
  }
}
