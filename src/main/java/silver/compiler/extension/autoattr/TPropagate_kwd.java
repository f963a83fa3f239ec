/*
 * Token type that holds a lexeme and a location, reports a fixed qualified name and four lexer
 * class names, and shares one static factory that builds new tokens from a lexeme and a location.
 */
package silver.compiler.extension.autoattr;

public class TPropagate_kwd extends common.Terminal {
  /**
   * Scanner-side constructor taking a Copper virtual location plus the start and end indices of
   * the match.
   */
  public TPropagate_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TPropagate_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Propagate_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // Unlike most of these keyword types, this list has a fourth entry, the RESERVED class,
    // besides Silver, Keyword and KEYWORD.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    }
    return lexerclasses;
  }

  /**
   * Single factory instance that getTerminalton hands back for every token of this type.
   */
  public final static common.RTTIManager.Terminalton<TPropagate_kwd> terminalton = new TPropagate_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TPropagate_kwd> {
    @Override
    public TPropagate_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TPropagate_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Propagate_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TPropagate_kwd> getTerminalton() { return terminalton; }
}
