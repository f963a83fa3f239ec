/*
 * Lexer terminal for the MCase_kwd keyword token, built either from parser position data or from a
 * lexeme and an NLocation. getLexerClasses fills a four-entry array of lexer class names on its
 * first call and reuses that static array afterwards. The nested Terminalton constructs this
 * terminal from a lexeme and location and reports its name to the runtime.
 */
package silver.compiler.extension.implicit_monads;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TMCase_kwd extends Terminal {

/**
 * Used when the parser supplies a virtual location and the token's start and end indices.
 */
public TMCase_kwd (final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
super(lexeme, vl, index, endIndex);
}

public TMCase_kwd (final StringCatter lexeme, final NLocation loc) {
super(lexeme, loc);
}

public final String getName() {
return "silver:compiler:extension:implicit_monads:MCase_kwd";
}

private static String[] lexerclasses = null;

/**
 * The array is static and built only while the field is still null, so later calls return the same
 * shared array.
 */
public final String[] getLexerClasses() {
	if (lexerclasses != null) return lexerclasses;
	
	lexerclasses = new String[4];
	lexerclasses[0] = "silver:compiler:definition:core:Silver";
	lexerclasses[1] = "silver:langutil:lsp:Keyword";
	lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
	lexerclasses[3] = "silver:compiler:definition:core:RESERVED";
	return lexerclasses;
}
public static final RTTIManager.Terminalton<TMCase_kwd> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TMCase_kwd>{
public Terminalton () {super();}

public final TMCase_kwd construct(final StringCatter lexeme, final NLocation loc){
return new TMCase_kwd(lexeme, loc);
}
public final String getName() {
return "silver:compiler:extension:implicit_monads:MCase_kwd";
}
}
public final RTTIManager.Terminalton<TMCase_kwd> getTerminalton() {
return terminalton;
}
}
