/*
 * Token class for the Aspect_kwd terminal. It is made either from the parser's position data or
 * from a lexeme and an NLocation via its Terminalton. Its lexer classes mark it as both a keyword
 * and a reserved word.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAspect_kwd extends common.Terminal {
        /**
         * Receives the matched lexeme with its VirtualLocation and the index range it covers in
         * the input.
         */
        public TAspect_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
                super(lexeme, vl, index, endIndex);
        }
        public TAspect_kwd(final StringCatter lexeme, final NLocation location) {
                super(lexeme, location);
        }

        /**
         * Identical to the name given by the Terminalton, keeping the two consistent.
         */
        @Override
        public String getName() { return "silver:compiler:definition:core:Aspect_kwd"; }

        /**
         * Left null until first requested, after which the cached array is returned each time.
         */
        private static String[] lexerclasses = null;
         @Override public String[] getLexerClasses() {
        if (lexerclasses == null) {
        // Four classes: Silver, the editor Keyword class, KEYWORD and RESERVED.
        lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD",
"silver:compiler:definition:core:RESERVED"};
        }
        return lexerclasses;
        }
        
        /**
         * A single instance used for every Aspect_kwd token through getTerminalton.
         */
        public static final RTTIManager.Terminalton<TAspect_kwd> terminalton = new Terminalton();

        public static final class Terminalton extends RTTIManager.Terminalton<TAspect_kwd> {
                public TAspect_kwd construct(final StringCatter lexeme, final NLocation location) {
                        return new TAspect_kwd(lexeme, location);
                }

                @Override
                public String getName() { return "silver:compiler:definition:core:Aspect_kwd"; }
        }

        @Override
        public RTTIManager.Terminalton<TAspect_kwd> getTerminalton() {
                return terminalton;
        }
}
