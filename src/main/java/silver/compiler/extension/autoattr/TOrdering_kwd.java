/*
 * Token type with a lexeme and a location, a fixed qualified name and three lexer class names,
 * plus a static factory shared by all instances that constructs further tokens from a lexeme and a
 * location.
 */
package silver.compiler.extension.autoattr;

public class TOrdering_kwd extends common.Terminal {
  public TOrdering_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  /**
   * Constructs directly from a lexeme and source location; the factory's construct method uses
   * this path.
   */
  public TOrdering_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Ordering_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // First call creates the array, and every later call reuses it, so all callers see one array
    // object.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TOrdering_kwd> terminalton = new TOrdering_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TOrdering_kwd> {
    @Override
    public TOrdering_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TOrdering_kwd(lexeme, location); }
    /**
     * Must stay equal to the class's own getName string so both report the same identity.
     */
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Ordering_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TOrdering_kwd> getTerminalton() { return terminalton; }
}
