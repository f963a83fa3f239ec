/*
 * Token type for the do-notation double colon, placed in three lexer classes. One constructor
 * serves the lexer, taking a virtual location and start/end indexes; the other takes a lexeme and
 * an explicit location, which `Terminalton` uses to rebuild the token.
 */
package silver.compiler.extension.do_notation;

public class TDoDoubleColon_t extends common.Terminal {
  public TDoDoubleColon_t(final String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TDoDoubleColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
    super(lexeme, location);
  }

  public String getName() { return "silver:compiler:extension:do_notation:DoDoubleColon_t"; }
  /**
   * Built on first call to `getLexerClasses` and then reused; each call returns the same array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
    }
    return lexerclasses;
  }

  public static final common.RTTIManager.Terminalton<TDoDoubleColon_t> terminalton = new Terminalton();
  public common.RTTIManager.Terminalton<TDoDoubleColon_t> getTerminalton() {
    return terminalton;
  }
  public static final class Terminalton extends common.RTTIManager.Terminalton<TDoDoubleColon_t> {
    /**
     * Delegates to the lexeme-and-location constructor; no lexer indexes are involved.
     */
    public TDoDoubleColon_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
      return new TDoDoubleColon_t(lexeme, location);
    }
    public String getName() { return "silver:compiler:extension:do_notation:DoDoubleColon_t"; }
 }
}
