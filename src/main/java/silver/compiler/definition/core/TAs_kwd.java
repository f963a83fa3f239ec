/*
 * Token class for the As_kwd terminal, constructed from Copper position data or from a lexeme and
 * an NLocation through its Terminalton. Its lexer classes treat it as a module-statement modifier
 * that is also reserved.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAs_kwd extends common.Terminal {
        /**
         * Start and end indexes bound the matched lexeme, and the VirtualLocation gives its
         * position.
         */
        public TAs_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
                super(lexeme, vl, index, endIndex);
        }
        public TAs_kwd(final StringCatter lexeme, final NLocation location) {
                super(lexeme, location);
        }

        /**
         * The Terminalton returns the identical name, so the two agree on which terminal this is.
         */
        @Override
        public String getName() { return "silver:compiler:definition:core:As_kwd"; }

        /**
         * Built on the first call to getLexerClasses and returned as the same array afterwards.
         */
        private static String[] lexerclasses = null;
         @Override public String[] getLexerClasses() {
        if (lexerclasses == null) {
        // Four classes, MODSTMT and Modifier in place of the keyword classes other tokens here
        // carry.
        lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
"silver:compiler:definition:core:MODSTMT",
"silver:langutil:lsp:Modifier",
"silver:compiler:definition:core:RESERVED"};
        }
        return lexerclasses;
        }
        
        /**
         * Shared across all As_kwd tokens and handed out by getTerminalton.
         */
        public static final RTTIManager.Terminalton<TAs_kwd> terminalton = new Terminalton();

        public static final class Terminalton extends RTTIManager.Terminalton<TAs_kwd> {
                public TAs_kwd construct(final StringCatter lexeme, final NLocation location) {
                        return new TAs_kwd(lexeme, location);
                }

                @Override
                public String getName() { return "silver:compiler:definition:core:As_kwd"; }
        }

        @Override
        public RTTIManager.Terminalton<TAs_kwd> getTerminalton() {
                return terminalton;
        }
}
