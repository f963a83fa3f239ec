/*
 * Defines the token type for one keyword terminal, giving its qualified grammar name and the lexer
 * classes it belongs to, along with a shared factory that builds tokens of this type from a lexeme
 * and location.
 */
package silver.compiler.modification.ffi;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFFI_kwd extends Terminal { 

/**
 * Used when tokens come from a scanner position.
 */
public TFFI_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
  super(lexeme, vl, index, endIndex);
}

public TFFI_kwd(final StringCatter lexeme, final NLocation location) {
  super(lexeme, location);
}

@Override
public String getName() {
  return "silver:compiler:modification:ffi:FFI_kwd";
}

private static String[] lexerclasses = null;

@Override
public String[] getLexerClasses() {
  // Built on the first call and cached, so every later call returns the same shared array.
  if (lexerclasses == null) {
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
 * Single shared factory instance that getTerminalton returns for every token.
 */
public static final RTTIManager.Terminalton<TFFI_kwd> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TFFI_kwd> {
  @Override
  public TFFI_kwd construct(final StringCatter lexeme, final NLocation location) {
    return new TFFI_kwd(lexeme, location);
  }

  @Override
  public String getName() {
    // Must match the token's own getName string.
    return "silver:compiler:modification:ffi:FFI_kwd";
  }
}

@Override
public RTTIManager.Terminalton<TFFI_kwd> getTerminalton() {
  return terminalton;
}

}
