/*
 * Token type carrying a lexeme and a location; it gives a fixed qualified name, three lexer class
 * names, and a shared static factory that builds new tokens from a lexeme and a location.
 */
package silver.compiler.extension.autoattr;

public class TFunctor_kwd extends common.Terminal {
  public TFunctor_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  /**
   * Second construction path, from a lexeme and location, which the factory's construct method
   * relies on.
   */
  public TFunctor_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Functor_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // Null only before the first call; after that the cached array is returned unchanged.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TFunctor_kwd> terminalton = new TFunctor_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TFunctor_kwd> {
    /**
     * Each call returns a new token, so two calls with equal arguments give distinct objects.
     */
    @Override
    public TFunctor_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TFunctor_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Functor_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TFunctor_kwd> getTerminalton() { return terminalton; }
}
