/*
 * Token type that pairs a lexeme with a location and reports a fixed qualified name and three
 * lexer class names, without RESERVED; a shared static factory builds new tokens from a lexeme and
 * a location.
 */
package silver.compiler.extension.autoattr;

public class TThreaded_kwd extends common.Terminal {
  /**
   * Used during scanning, with Copper's virtual location and the matched index range.
   */
  public TThreaded_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TThreaded_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Threaded_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // The array is created on the first call only; later calls return the cached copy.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TThreaded_kwd> terminalton = new TThreaded_kwd.Terminalton();

  /**
   * Provides naming and construction for this type through a static object, so no token instance
   * is needed.
   */
  public final static class Terminalton extends common.RTTIManager.Terminalton<TThreaded_kwd> {
    @Override
    public TThreaded_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TThreaded_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Threaded_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TThreaded_kwd> getTerminalton() { return terminalton; }
}
