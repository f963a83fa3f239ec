/*
 * Token class for the Annotation_kwd terminal. It is created from parser position data or rebuilt
 * from a lexeme and an NLocation by its Terminalton. It belongs to the Silver and keyword lexer
 * classes but not to RESERVED.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAnnotation_kwd extends common.Terminal {
        /**
         * The parser supplies the lexeme with a VirtualLocation and the start and end indexes of
         * the match.
         */
        public TAnnotation_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
                super(lexeme, vl, index, endIndex);
        }
        public TAnnotation_kwd(final StringCatter lexeme, final NLocation location) {
                super(lexeme, location);
        }

        /**
         * Kept equal to the Terminalton's name so both refer to one terminal.
         */
        @Override
        public String getName() { return "silver:compiler:definition:core:Annotation_kwd"; }

        /**
         * Null until getLexerClasses first runs, then reused unchanged on every call.
         */
        private static String[] lexerclasses = null;
         @Override public String[] getLexerClasses() {
        if (lexerclasses == null) {
        // Three classes; unlike the abstract and aspect keywords, RESERVED is absent.
        lexerclasses = new String[] {"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Keyword",
"silver:compiler:definition:core:KEYWORD"};
        }
        return lexerclasses;
        }
        
        /**
         * One instance serves all Annotation_kwd tokens via getTerminalton.
         */
        public static final RTTIManager.Terminalton<TAnnotation_kwd> terminalton = new Terminalton();

        public static final class Terminalton extends RTTIManager.Terminalton<TAnnotation_kwd> {
                public TAnnotation_kwd construct(final StringCatter lexeme, final NLocation location) {
                        return new TAnnotation_kwd(lexeme, location);
                }

                @Override
                public String getName() { return "silver:compiler:definition:core:Annotation_kwd"; }
        }

        @Override
        public RTTIManager.Terminalton<TAnnotation_kwd> getTerminalton() {
                return terminalton;
        }
}
