/*
 * Token type that stores a lexeme and a location and reports a fixed qualified name and three
 * lexer class names; one static factory instance builds new tokens of this type from a lexeme and
 * a location.
 */
package silver.compiler.extension.autoattr;

public class TMonoid_kwd extends common.Terminal {
  /**
   * Constructor taking Copper's virtual location and the start and end indices supplied by the
   * scanner.
   */
  public TMonoid_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TMonoid_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Monoid_kwd"; }
  /**
   * Static cache for the lexer class names, shared across all instances of this type.
   */
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TMonoid_kwd> terminalton = new TMonoid_kwd.Terminalton();

  public final static class Terminalton extends common.RTTIManager.Terminalton<TMonoid_kwd> {
    @Override
    public TMonoid_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TMonoid_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Monoid_kwd"; }
  }

  /**
   * Returns the same static factory for every token of this type, never a new one.
   */
  @Override public common.RTTIManager.Terminalton<TMonoid_kwd> getTerminalton() { return terminalton; }
}
