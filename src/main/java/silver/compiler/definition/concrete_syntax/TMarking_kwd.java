/*
 * A Terminal subclass for one keyword of the grammar. The parser-side constructor takes a lexeme,
 * a VirtualLocation and start and end indices, while the other takes a StringCatter lexeme and an
 * NLocation. RTTIManager reaches the latter through the nested Terminalton to rebuild a token from
 * its qualified name.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMarking_kwd extends Terminal {
  public TMarking_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TMarking_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Marking_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * Lazily creates the three-entry lexer-class array once and keeps it in a static field shared by
   * all tokens of this type.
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
  
  public static final RTTIManager.Terminalton<TMarking_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TMarking_kwd> {
    public TMarking_kwd construct(StringCatter lexeme, NLocation location) {
      return new TMarking_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Marking_kwd";
    }
  }
  public RTTIManager.Terminalton<TMarking_kwd> getTerminalton() {
    return terminalton;
  }
}
