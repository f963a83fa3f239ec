/*
 * Defines a keyword token, named Decorated_tkwd, built either by the parser from a lexeme and
 * virtual location or through Terminalton.construct from text and an NLocation. getName and the
 * Terminalton report the same qualified name. Its four lexer classes match those of Boolean_tkwd
 * and are built on first request, then cached.
 */
package silver.compiler.definition.type.syntax;

public class TDecorated_tkwd extends common.Terminal {

    public TDecorated_tkwd(final String lx, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int i, final int ival) {
        super(lx, loc, i, ival);
    }

    public TDecorated_tkwd(final common.StringCatter lx, final silver.core.NLocation loc) {
        super(lx, loc);
    }

    @Override
    public String getName() {
        return "silver:compiler:definition:type:syntax:Decorated_tkwd";
    }

    private static String[] lexerclasses = null;

    @Override
    public String[] getLexerClasses() {
        // Allocated on the first call only; each later call returns that same cached array.
        if (lexerclasses == null) {
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Type","silver:compiler:definition:core:TYPE","silver:compiler:definition:core:RESERVED"};
        }
        return lexerclasses;
    }

    public static final common.RTTIManager.Terminalton<TDecorated_tkwd> terminalton = new Terminalton();

    public static final class Terminalton extends common.RTTIManager.Terminalton<TDecorated_tkwd> {

        @Override
        public final TDecorated_tkwd construct(final common.StringCatter contents, final silver.core.NLocation location) {
            return new TDecorated_tkwd(contents, location);
        }

        @Override
        public final String getName() {
            return "silver:compiler:definition:type:syntax:Decorated_tkwd";
        }

    }

    @Override
    public common.RTTIManager.Terminalton<TDecorated_tkwd> getTerminalton() {
        return terminalton;
    }

}
