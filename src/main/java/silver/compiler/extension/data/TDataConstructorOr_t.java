/*
 * A terminal token type for a Copper-based lexer and parser. Each instance carries its lexeme and
 * source location. A shared singleton, terminalton, lets runtime code rebuild a token from a
 * StringCatter lexeme and an NLocation, and read the terminal's qualified name without an
 * instance.
 */
package silver.compiler.extension.data;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDataConstructorOr_t extends Terminal {
  public TDataConstructorOr_t(final String lexeme,final VirtualLocation loc,
      final int index, final int endIndex) {
    super(lexeme,loc, index, endIndex);
  }

  public TDataConstructorOr_t(final StringCatter lexeme,final NLocation loc) {
    super(lexeme, loc);
  }

  @Override
  public String getName() { return "silver:compiler:extension:data:DataConstructorOr_t"; }

  /**
   * Stays null until the first call to getLexerClasses, which builds the array once. Every later
   * call returns that same array instance, so callers share it.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{"silver:compiler:definition:core:Silver"
      , "silver:langutil:lsp:Keyword"
      , "silver:compiler:definition:core:SPECOP"
      };
    }
    return lexerclasses;
  }

  /**
   * A single shared factory per terminal type. getTerminalton returns it, and construct builds a
   * token through the StringCatter/NLocation constructor.
   */
  public static final RTTIManager.Terminalton<TDataConstructorOr_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TDataConstructorOr_t> {
    @Override
    public TDataConstructorOr_t construct(final StringCatter lexeme, final NLocation loc) {
      return new TDataConstructorOr_t(lexeme, loc);
    }

    @Override
    public String getName() { return "silver:compiler:extension:data:DataConstructorOr_t"; }

  };

  @Override
  public RTTIManager.Terminalton<TDataConstructorOr_t> getTerminalton() {
    return terminalton;
  }
}
