/*
 * Token type carrying a lexeme and a location; it has a fixed qualified name, four lexer class
 * names, and one static factory shared by all instances for creating tokens from a lexeme and a
 * location.
 */
package silver.compiler.extension.autoattr;

public class TThread_kwd extends common.Terminal {
  public TThread_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  /**
   * Builds a token from an existing lexeme and location rather than scanner indices; construct
   * calls it.
   */
  public TThread_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Thread_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // Filled once; the four entries include RESERVED along with the three classes listed by the
    // other keyword types.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TThread_kwd> terminalton = new TThread_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TThread_kwd> {
    /**
     * Produces a new token per call via the lexeme-and-location constructor above.
     */
    @Override
    public TThread_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TThread_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Thread_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TThread_kwd> getTerminalton() { return terminalton; }
}
