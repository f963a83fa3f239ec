/*
 * Represents one keyword token of the concrete-syntax grammar as a Terminal. The first constructor
 * takes the lexeme, a VirtualLocation and start and end indices; the second rebuilds the token
 * from a StringCatter lexeme and an NLocation. The nested Terminalton exposes that second
 * constructor through RTTIManager, so code holding only the terminal's name can recreate the
 * token.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAssociation_kwd extends Terminal {
  public TAssociation_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TAssociation_kwd(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:Association_kwd";
  }
  private static String[] lexerclasses = null;
  /**
   * The three lexer-class names are built on the first call and cached in the static field, so all
   * instances share one array.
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
  
  public static final RTTIManager.Terminalton<TAssociation_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAssociation_kwd> {
    public TAssociation_kwd construct(StringCatter lexeme, NLocation location) {
      return new TAssociation_kwd(lexeme, location);
    }
    
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:Association_kwd";
    }
  }
  public RTTIManager.Terminalton<TAssociation_kwd> getTerminalton() {
    return terminalton;
  }
}
