/*
 * Defines a terminal token type that can be built either from a parser-supplied lexeme and virtual
 * location with start and end indexes, or from a lexeme and NLocation. The token reports a fixed
 * name and three lexer class names. A shared Terminalton lets runtime reflection construct tokens
 * from a lexeme and location.
 */
package silver.compiler.extension.regex;

import silver.core.NLocation;

public class TMatchesOp_t extends common.Terminal {
	public TMatchesOp_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int index, final int endIndex) {
		super(lexeme, loc, index, endIndex);
	}

	public TMatchesOp_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

  @Override
  public String getName() {
    return "silver:compiler:extension:regex:MatchesOp_t";
  }

  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // The array is built on first call and cached in a static field, so every instance returns the
    // same array object.
    if (lexerclasses == null) {
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Operator", "silver:compiler:definition:core:OP" };
    }
    return lexerclasses;
  }

  /**
   * One shared Terminalton serves all tokens of this type through getTerminalton.
   */
  public static final common.RTTIManager.Terminalton<TMatchesOp_t> terminalton = new Terminalton();
  public static final class Terminalton extends common.RTTIManager.Terminalton<TMatchesOp_t> {
    @Override
    public TMatchesOp_t construct(final common.StringCatter lexeme, final NLocation loc) {
      return new TMatchesOp_t(lexeme, loc);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:regex:MatchesOp_t";
    }
  }

  @Override
  public common.RTTIManager.Terminalton<TMatchesOp_t> getTerminalton() {
    return terminalton;
  }
}
