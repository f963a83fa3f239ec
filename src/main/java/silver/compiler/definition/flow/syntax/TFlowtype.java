/*
 * Represents the Flowtype keyword token. Instances are built either from scanner output with a
 * virtual location and character indices, or from a string and an NLocation. The token reports its
 * qualified name and the lexer classes it belongs to. A nested factory lets runtime type info
 * rebuild tokens of this type.
 */
package silver.compiler.definition.flow.syntax;

public class TFlowtype extends common.Terminal {

  public TFlowtype(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, int index, int endIndex) { 
    super(lexeme, loc, index, endIndex);
  } 

  public TFlowtype(common.StringCatter lexeme, silver.core.NLocation loc) {
    super(lexeme, loc);
  } 

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:syntax:Flowtype";
  }

  /**
   * Built on the first call to getLexerClasses and then shared by every instance.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };
    return lexerclasses;
  }

  public static final common.RTTIManager.Terminalton<TFlowtype> terminalton = new Terminalton();

  /**
   * Its construct uses the StringCatter and NLocation constructor, and its name matches getName
   * above.
   */
  public static final class Terminalton extends common.RTTIManager.Terminalton<TFlowtype> {
    @Override
    public TFlowtype construct(common.StringCatter lexeme, silver.core.NLocation loc) {
      return new TFlowtype(lexeme, loc);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:syntax:Flowtype";
    }
  }

  @Override
  public common.RTTIManager.Terminalton<TFlowtype> getTerminalton() {
    return terminalton;
  }
}
