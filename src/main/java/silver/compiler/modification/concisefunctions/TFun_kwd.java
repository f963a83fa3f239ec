/*
 * Token class for the Fun_kwd terminal. It is built either by the Copper scanner from a lexeme, a
 * virtual location and start/end indices, or from a StringCatter lexeme and a Location, the route
 * the Terminalton's construct uses.
 */
package silver.compiler.modification.concisefunctions;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFun_kwd extends Terminal {

    public TFun_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }
    public TFun_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }
    public String getName() {
        return "silver:compiler:modification:concisefunctions:Fun_kwd";
    }
    /**
     * Filled on the first getLexerClasses call and then shared by every instance of this class.
     */
    private static String[] lexerclasses = null;

    public String[] getLexerClasses() {
        if (lexerclasses == null) {
            // The token belongs to three lexer classes: the Silver core class, the language-server
            // Keyword class and KEYWORD.
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
        }
        return lexerclasses;
    }
    /**
     * A single shared Terminalton, which getTerminalton returns for every instance.
     */
    public static final RTTIManager.Terminalton<TFun_kwd> terminalton = new Terminalton();


    public static final class Terminalton extends RTTIManager.Terminalton<TFun_kwd> {
        public Terminalton() {
        }
        public TFun_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new TFun_kwd (lexeme,  location);
        }
        public String getName() {
            return "silver:compiler:modification:concisefunctions:Fun_kwd";
        }
    }

    public RTTIManager.Terminalton<TFun_kwd> getTerminalton() {
        return terminalton;
    }
}
