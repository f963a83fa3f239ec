/*
 * Defines a token type that carries a lexeme and a location, reports a fixed qualified name and
 * three lexer class names, and exposes one static factory object that can rebuild such tokens from
 * a lexeme and a location.
 */
package silver.compiler.extension.autoattr;

public class TDirection_kwd extends common.Terminal {
  /**
   * Scanner-side constructor that takes a Copper virtual location plus the start and end indices
   * of the match.
   */
  public TDirection_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDirection_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Direction_kwd"; }
  /**
   * Shared by every instance of this type, and null until the first getLexerClasses call fills it.
   */
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  /**
   * Single factory shared by all tokens of this type, and the object that getTerminalton returns.
   */
  public final static common.RTTIManager.Terminalton<TDirection_kwd> terminalton = new TDirection_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TDirection_kwd> {
    @Override
    public TDirection_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TDirection_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Direction_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TDirection_kwd> getTerminalton() { return terminalton; }
}
