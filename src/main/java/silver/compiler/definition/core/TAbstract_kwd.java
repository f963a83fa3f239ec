/*
 * Token class for the Abstract_kwd terminal. A token can be built from Copper runtime position
 * data or from a lexeme and an NLocation, and the shared Terminalton does the latter for the
 * runtime. Its lexer classes group it with keywords and reserved words.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAbstract_kwd extends common.Terminal {
        /**
         * index and endIndex mark the span of the matched text, and the VirtualLocation carries
         * its position.
         */
        public TAbstract_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
                super(lexeme, vl, index, endIndex);
        }
        public TAbstract_kwd(final StringCatter lexeme, final NLocation location) {
                super(lexeme, location);
        }

        /**
         * Matches the name the Terminalton reports, so both identify the same terminal.
         */
        @Override
        public String getName() { return "silver:compiler:definition:core:Abstract_kwd"; }

        /**
         * Stays null until the first getLexerClasses call fills it, and every later call returns
         * that same array.
         */
        private static String[] lexerclasses = null;
         @Override public String[] getLexerClasses() {
        if (lexerclasses == null) {
        // Lists four classes, RESERVED among them, so this token counts as both a keyword and a
        // reserved word.
        lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD",
"silver:compiler:definition:core:RESERVED"};
        }
        return lexerclasses;
        }
        
        /**
         * A single shared instance, returned by getTerminalton for every token of this type.
         */
        public static final RTTIManager.Terminalton<TAbstract_kwd> terminalton = new Terminalton();

        public static final class Terminalton extends RTTIManager.Terminalton<TAbstract_kwd> {
                public TAbstract_kwd construct(final StringCatter lexeme, final NLocation location) {
                        return new TAbstract_kwd(lexeme, location);
                }

                @Override
                public String getName() { return "silver:compiler:definition:core:Abstract_kwd"; }
        }

        @Override
        public RTTIManager.Terminalton<TAbstract_kwd> getTerminalton() {
                return terminalton;
        }
}
