/*
 * Defines a lexer terminal token type whose instances carry a lexeme and a source location. A
 * single static Terminalton builds instances from a lexeme and location and reports the same
 * qualified name as the token itself.
 */
package silver.compiler.extension.templating.syntax;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSingleLineQuoteWater extends common.Terminal {
  /**
   * Used by the Copper parser engine: the virtual location and start/end indexes go straight to
   * the superclass.
   */
  public TSingleLineQuoteWater(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }

  /**
   * Location-based constructor, the one Terminalton.construct calls.
   */
  public TSingleLineQuoteWater(final common.StringCatter lexeme, final NLocation location) { super(lexeme, location); }

  public String getName() { return "silver:compiler:extension:templating:syntax:SingleLineQuoteWater"; }

  private static String[] lexerclasses = null;
  /**
   * Built on first call and cached in a static field, so every later call returns that same array.
   */
  public String[] getLexerClasses() { if (lexerclasses == null) { lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_"}; } return lexerclasses; }

  /**
   * Shared factory instance that getTerminalton hands out for all tokens of this type.
   */
  public static final common.RTTIManager.Terminalton<TSingleLineQuoteWater> terminalton = new Terminalton();
  public static final class Terminalton extends common.RTTIManager.Terminalton<TSingleLineQuoteWater> {
    public TSingleLineQuoteWater construct(final common.StringCatter lexeme, final NLocation location) { return new TSingleLineQuoteWater(lexeme, location); }
    public String getName() { return "silver:compiler:extension:templating:syntax:SingleLineQuoteWater"; }
  }

  public common.RTTIManager.Terminalton<TSingleLineQuoteWater> getTerminalton() { return terminalton; }
}
