/*
 * Token type holding a lexeme and a location, with a fixed qualified name, three lexer class
 * names, and a static factory for rebuilding tokens from a lexeme and a location.
 */
package silver.compiler.extension.autoattr;

public class TEquality_kwd extends common.Terminal {
  public TEquality_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  /**
   * Builds a token from an existing lexeme and source location rather than from scanner indices;
   * the factory's construct method calls this constructor.
   */
  public TEquality_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Equality_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // The array is built on the first call and cached, so every later call returns that same array
    // object.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TEquality_kwd> terminalton = new TEquality_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TEquality_kwd> {
    @Override
    public TEquality_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TEquality_kwd(lexeme, location); }
    /**
     * The name below matches getName on the token class, so the factory and its tokens report one
     * identity.
     */
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Equality_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TEquality_kwd> getTerminalton() { return terminalton; }
}
