/*
 * Represents a scanned lambda keyword as a terminal token holding its lexeme and source location.
 * Tokens are built either by the parser engine, with a virtual location and start and end indices,
 * or from a concatenated-string lexeme and an NLocation, which the shared terminalton also uses.
 */
package silver.compiler.modification.lambda_fn;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLambda_kwd extends common.Terminal {
  public TLambda_kwd(final String lexeme, final VirtualLocation __location, final int index, final int endIdx) {
    super(lexeme, __location, index, endIdx);
  }
  public TLambda_kwd(final common.StringCatter lexeme, final NLocation __location) {
    super(lexeme, __location);
  }
  public String getName() {
    return "silver:compiler:modification:lambda_fn:Lambda_kwd";
  }
  /**
   * Null until the first getLexerClasses call fills it, after which every instance returns the
   * same array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    return lexerclasses;
  }
  /**
   * One static factory that getTerminalton hands back for every instance.
   */
  public static final common.RTTIManager.Terminalton<TLambda_kwd> terminalton = new Terminalton();
  public static final class Terminalton extends common.RTTIManager.Terminalton<TLambda_kwd> {
    public TLambda_kwd construct(final common.StringCatter lexeme, final NLocation __location) {
      return new TLambda_kwd(lexeme, __location);
    }
    public String getName() {
      return "silver:compiler:modification:lambda_fn:Lambda_kwd";
    }
  }
  public common.RTTIManager.Terminalton<TLambda_kwd> getTerminalton() {
    return terminalton;
  }
}
