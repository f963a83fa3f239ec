/*
 * Represents one lexed GenArbTerminal_t token. It can be built from a lexeme with a parser virtual
 * location and start and end offsets, or from a StringCatter lexeme with a Silver location. A
 * nested Terminalton singleton gives runtime access to the terminal's name and a way to construct
 * instances. getLexerClasses reports the four lexer classes the token belongs to.
 */
package silver.compiler.extension.treegen;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public class TGenArbTerminal_t extends common.Terminal {
  public TGenArbTerminal_t(final String user_lexeme, final VirtualLocation loc, final int start, final int end) {
    super(user_lexeme, loc, start, end);
  }
  public TGenArbTerminal_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
    super(lexeme, loc);
  }
  @Override
  public String getName() { return "silver:compiler:extension:treegen:GenArbTerminal_t"; }
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    // The array is built on the first call and then reused by every instance; unlike Generator_t,
    // it includes the RESERVED class.
    if (lexerclasses == null) { lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"}; }
    return lexerclasses;
  }
  public static final common.RTTIManager.Terminalton<TGenArbTerminal_t> terminalton = new Terminalton();
  public static final class Terminalton extends common.RTTIManager.Terminalton<TGenArbTerminal_t> {
    public Terminalton() { super(); }
    @Override
    public final TGenArbTerminal_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) {
      return new TGenArbTerminal_t(lexeme, loc);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:treegen:GenArbTerminal_t";
    }
  }
  @Override
  public common.RTTIManager.Terminalton<TGenArbTerminal_t> getTerminalton() { return terminalton; }
}
