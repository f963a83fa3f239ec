/*
 * Represents one keyword terminal token. It can be built either from a lexer's VirtualLocation
 * with start and end indices or from a lexeme and a location, and Terminalton offers the second
 * form to runtime reflection. getLexerClasses reports the lexer classes the token belongs to.
 */
package silver.compiler.modification.defaultattr;

import common.StringCatter;

import silver.core.NLocation;

@SuppressWarnings("all")
public class TDefault_kwd extends common.Terminal {

  public TDefault_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  

  public TDefault_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public java.lang.String getName() {
    return "silver:compiler:modification:defaultattr:Default_kwd";
  }

  /**
   * The array is static, so it is shared by every token of this type once it has been built.
   */
  private static String[] lexerclasses;

  /**
   * The array is created on the first call, and every later call returns that same array.
   */
  public String[] getLexerClasses() {
    if (null == lexerclasses) {
      lexerclasses = new String[] {
        "silver:compiler:definition:core:Silver",
        "silver:langutil:lsp:Keyword",
        "silver:compiler:definition:core:KEYWORD",
        "silver:compiler:definition:core:RESERVED"
      };
    }
    return lexerclasses;
  }

  /**
   * A single shared instance lets runtime reflection construct these tokens by name.
   */
  public static final common.RTTIManager.Terminalton<TDefault_kwd> terminalton = new Terminalton();

  public static final class Terminalton extends common.RTTIManager.Terminalton<TDefault_kwd> {
    public Terminalton() {}

    @Override
    public TDefault_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TDefault_kwd(lexeme, location);
    }

    @Override
    public java.lang.String getName() {
      return "silver:compiler:modification:defaultattr:Default_kwd";
    }
  }

  @Override
  public common.RTTIManager.Terminalton<TDefault_kwd> getTerminalton() {
    return terminalton;
  }
}
