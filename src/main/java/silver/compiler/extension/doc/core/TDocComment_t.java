/*
 * Token type for the DocComment terminal: it can be made from a lexeme plus lexer position and
 * index range, or from a lexeme plus location, and it always reports the same fixed name.
 */
package silver.compiler.extension.doc.core;

public class TDocComment_t extends common.Terminal {
  public TDocComment_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl,
			final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TDocComment_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:DocComment_t";
  }

  /**
   * Built once, on first use by getLexerClasses; later calls return that same shared array of four
   * class names.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Comment", "silver:compiler:definition:core:COMMENT", "silver:langutil:lsp:Documentation" };

    return lexerclasses;
  }

  public static final common.RTTIManager.Terminalton<TDocComment_t> terminalton
         = new Terminalton();

  /**
   * Rebuilds a DocComment token from a lexeme and location, so runtime type lookups can create one
   * by name.
   */
  public static final class Terminalton
         extends common.RTTIManager.Terminalton<TDocComment_t> {
    @Override
    public TDocComment_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) {
      return new TDocComment_t(lexeme, loc);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:DocComment_t";
    }
  }

  @Override
  public common.RTTIManager.Terminalton<TDocComment_t> getTerminalton() {
    return terminalton;
  }
}
