/*
 * Represents one lexed Generator_t token. It can be built from a parser lexeme with a virtual
 * location and offsets, or from a StringCatter lexeme with a Silver location. A nested Terminalton
 * singleton supplies the name and a constructor at runtime. getLexerClasses reports three lexer
 * classes.
 */
package silver.compiler.extension.treegen;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public class TGenerator_t extends common.Terminal {
  public TGenerator_t(final String user_lexeme, final VirtualLocation loc, final int start, final int end) {
    super(user_lexeme, loc, start, end);
  }
  public TGenerator_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
    super(lexeme, loc);
  }
  @Override
  public String getName() { return "silver:compiler:extension:treegen:Generator_t"; }
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The array is created lazily on the first call and shared by every instance afterwards.
    if (lexerclasses == null) { lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"}; }
    return lexerclasses;
  }
  public static final common.RTTIManager.Terminalton<TGenerator_t> terminalton = new Terminalton();
  public static final class Terminalton extends common.RTTIManager.Terminalton<TGenerator_t> {
    public Terminalton() { super(); }
    @Override
    public final TGenerator_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) {
      return new TGenerator_t(lexeme, loc);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:treegen:Generator_t";
    }
  }
  @Override
  public common.RTTIManager.Terminalton<TGenerator_t> getTerminalton() { return terminalton; }
}
