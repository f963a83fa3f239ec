/*
 * Token type for the AtSign terminal: it is built either from a lexeme with a lexer position and
 * index range, or from a lexeme with a location, and it reports a fixed name.
 */
package silver.compiler.extension.doc.core;

public class TAtSign_t extends common.Terminal {
  public TAtSign_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl,
			final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAtSign_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:AtSign_t";
  }

  /**
   * Filled on the first call to getLexerClasses; after that, every caller gets the same four-name
   * array instance.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Comment", "silver:compiler:definition:core:COMMENT", "silver:langutil:lsp:Documentation" };

    return lexerclasses;
  }

  public static final common.RTTIManager.Terminalton<TAtSign_t> terminalton
         = new Terminalton();

  /**
   * Lets runtime type lookups rebuild this token from a lexeme and location through the second
   * constructor.
   */
  public static final class Terminalton
         extends common.RTTIManager.Terminalton<TAtSign_t> {
    @Override
    public TAtSign_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) {
      return new TAtSign_t(lexeme, loc);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:AtSign_t";
    }
  }

  @Override
  public common.RTTIManager.Terminalton<TAtSign_t> getTerminalton() {
    return terminalton;
  }
}
