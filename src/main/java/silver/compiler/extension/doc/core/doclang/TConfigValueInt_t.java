/*
 * Represents a ConfigValueInt_t token as a Terminal carrying its lexeme and source location. The
 * first constructor takes a raw string with a Copper virtual location and start and end indices,
 * and the second takes a StringCatter lexeme and an NLocation. The nested Terminalton singleton
 * builds tokens through the second constructor and reports the same qualified name as getName.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TConfigValueInt_t extends Terminal {
  public TConfigValueInt_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TConfigValueInt_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "silver:compiler:extension:doc:core:doclang:ConfigValueInt_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The array is created on the first call and then reused; it has no entries, so this token
    // belongs to no lexer class.
    if (lexerclasses == null) {
      lexerclasses = new String[] { };
    }
    return lexerclasses;
  }
  
  /**
   * Shared constructor object returned by getTerminalton for every instance.
   */
  public static final RTTIManager.Terminalton<TConfigValueInt_t> terminalton = new Terminalton();
  
  
  public static final class Terminalton extends RTTIManager.Terminalton<TConfigValueInt_t> {
    public TConfigValueInt_t construct(final StringCatter lexeme, final NLocation location) {
      return new TConfigValueInt_t(lexeme, location);
    }
    public String getName() { return "silver:compiler:extension:doc:core:doclang:ConfigValueInt_t"; }
  }public RTTIManager.Terminalton<TConfigValueInt_t> getTerminalton() { return TConfigValueInt_t.terminalton; }
  
}
