/*
 * Defines a lexical token for the arrow symbol, built either by the parser from a lexeme and
 * virtual location or through Terminalton.construct from text and an NLocation. getName and the
 * Terminalton report the same qualified name. The lexer classes it belongs to are built on first
 * request and reused afterwards.
 */
package silver.compiler.definition.type.syntax;

public class TArrow_t extends common.Terminal {

    /**
     * Parser-facing constructor; all four values go straight to Terminal.
     */
    public TArrow_t(final String lx, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int i, final int ival) {
        super(lx, loc, i, ival);
    }

    public TArrow_t(final common.StringCatter lx, final silver.core.NLocation loc) {
        super(lx, loc);
    }

    @Override
    public String getName() {
        return "silver:compiler:definition:type:syntax:Arrow_t";
    }

    private static String[] lexerclasses = null;

    @Override
    public String[] getLexerClasses() {
        // The array is allocated on the first call only, and every later call returns that same
        // array.
        if (lexerclasses == null) {
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP"};
        }
        return lexerclasses;
    }

    public static final common.RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();

    public static final class Terminalton extends common.RTTIManager.Terminalton<TArrow_t> {

        @Override
        public final TArrow_t construct(final common.StringCatter contents, final silver.core.NLocation location) {
            return new TArrow_t(contents, location);
        }

        @Override
        public final String getName() {
            return "silver:compiler:definition:type:syntax:Arrow_t";
        }

    }

    @Override
    public common.RTTIManager.Terminalton<TArrow_t> getTerminalton() {
        return terminalton;
    }

}
