/*
 * Token type whose instances pair a lexeme with a location, report a fixed qualified name and
 * three lexer class names, and share a static factory that creates fresh tokens from a lexeme and
 * a location.
 */
package silver.compiler.extension.autoattr;

public class TExcluding_kwd extends common.Terminal {
  /**
   * Used when scanning, with a Copper virtual location and the index range of the matched text.
   */
  public TExcluding_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TExcluding_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) { super(lexeme, location); }
  @Override public String getName() { return "silver:compiler:extension:autoattr:Excluding_kwd"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // Lazy fill: only the first call allocates the three-element array, and later calls skip this
    // branch.
    if(lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
    }
    return lexerclasses;
  }

  public final static common.RTTIManager.Terminalton<TExcluding_kwd> terminalton = new TExcluding_kwd.Terminalton();

  /**
   * Lets tokens of this type be named and created through construct without first holding an
   * instance.
   */
  public final static class Terminalton extends common.RTTIManager.Terminalton<TExcluding_kwd> {
    @Override
    public TExcluding_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) { return new TExcluding_kwd(lexeme, location); }
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:Excluding_kwd"; }
  }

  @Override public common.RTTIManager.Terminalton<TExcluding_kwd> getTerminalton() { return terminalton; }
}
