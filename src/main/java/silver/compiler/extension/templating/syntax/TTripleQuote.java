/*
 * Declares the triple-quote terminal token type. Instances come either from the parser engine or
 * from the shared Terminalton factory, and both paths report one qualified name.
 */
package silver.compiler.extension.templating.syntax;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTripleQuote extends common.Terminal {
  /**
   * Engine constructor taking a VirtualLocation plus start and end indexes.
   */
  public TTripleQuote(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }

  /**
   * Called by Terminalton.construct with a lexeme and NLocation.
   */
  public TTripleQuote(final common.StringCatter lexeme, final NLocation location) { super(lexeme, location); }

  public String getName() { return "silver:compiler:extension:templating:syntax:TripleQuote"; }

  private static String[] lexerclasses = null;
  /**
   * Lazy initialisation: the three lexer class names are allocated once and then reused.
   */
  public String[] getLexerClasses() { if (lexerclasses == null) { lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:compiler:definition:core:LITERAL", "silver:langutil:lsp:String_"}; } return lexerclasses; }

  public static final common.RTTIManager.Terminalton<TTripleQuote> terminalton = new Terminalton();
  public static final class Terminalton extends common.RTTIManager.Terminalton<TTripleQuote> {
    public TTripleQuote construct(final common.StringCatter lexeme, final NLocation location) { return new TTripleQuote(lexeme, location); }
    /**
     * Must match the token's own getName string above.
     */
    public String getName() { return "silver:compiler:extension:templating:syntax:TripleQuote"; }
  }

  public common.RTTIManager.Terminalton<TTripleQuote> getTerminalton() { return terminalton; }
}
