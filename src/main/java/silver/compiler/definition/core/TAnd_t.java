/*
 * Token class for the And_t terminal, built either from Copper position data or from a lexeme and
 * an NLocation through its Terminalton. Its lexer classes mark it as an operator rather than a
 * keyword.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAnd_t extends common.Terminal {
        /**
         * The VirtualLocation gives the source position, and index and endIndex bound the matched
         * text.
         */
        public TAnd_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
                super(lexeme, vl, index, endIndex);
        }
        public TAnd_t(final StringCatter lexeme, final NLocation location) {
                super(lexeme, location);
        }

        /**
         * The same qualified name is returned by the Terminalton below.
         */
        @Override
        public String getName() { return "silver:compiler:definition:core:And_t"; }

        /**
         * Created lazily on the first request and then cached for all later calls.
         */
        private static String[] lexerclasses = null;
         @Override public String[] getLexerClasses() {
        if (lexerclasses == null) {
        // Only three classes, with OP in place of the KEYWORD class the keyword tokens use.
        lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Operator",
"silver:compiler:definition:core:OP"};
        }
        return lexerclasses;
        }
        
        /**
         * Shared by every And_t token through getTerminalton.
         */
        public static final RTTIManager.Terminalton<TAnd_t> terminalton = new Terminalton();

        public static final class Terminalton extends RTTIManager.Terminalton<TAnd_t> {
                public TAnd_t construct(final StringCatter lexeme, final NLocation location) {
                        return new TAnd_t(lexeme, location);
                }

                @Override
                public String getName() { return "silver:compiler:definition:core:And_t"; }
        }

        @Override
        public RTTIManager.Terminalton<TAnd_t> getTerminalton() {
                return terminalton;
        }
}
