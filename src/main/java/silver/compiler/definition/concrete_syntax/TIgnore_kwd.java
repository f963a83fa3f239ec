/*
 * Wraps a single grammar keyword as a Terminal. It can be built either from parser data (a lexeme,
 * a VirtualLocation and start and end indices) or from a StringCatter lexeme with an NLocation.
 * The Terminalton singleton calls the latter constructor, so runtime type information can rebuild
 * the token by name.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIgnore_kwd extends Terminal {
  public TIgnore_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TIgnore_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Ignore_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * Creates the three lexer-class names only when first asked for, then returns the same cached
   * static array on every later call.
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
  
  public static final RTTIManager.Terminalton<TIgnore_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TIgnore_kwd> {
    public TIgnore_kwd construct(StringCatter lexeme, NLocation location) {
      return new TIgnore_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Ignore_kwd";
    }
  }
  public RTTIManager.Terminalton<TIgnore_kwd> getTerminalton() {
    return terminalton;
  }
}
