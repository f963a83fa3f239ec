/*
 * Defines a keyword token, named Boolean_tkwd, built either by the parser or through
 * Terminalton.construct from text and a location. getName and the Terminalton report the same
 * qualified name. The token belongs to four lexer classes, including a reserved class; this list
 * is built on first request and cached.
 */
package silver.compiler.definition.type.syntax;

public class TBoolean_tkwd extends common.Terminal {

    public TBoolean_tkwd(final String lx, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation loc, final int i, final int ival) {
        super(lx, loc, i, ival);
    }

    public TBoolean_tkwd(final common.StringCatter lx, final silver.core.NLocation loc) {
        super(lx, loc);
    }

    @Override
    public String getName() {
        return "silver:compiler:definition:type:syntax:Boolean_tkwd";
    }

    private static String[] lexerclasses = null;

    @Override
    public String[] getLexerClasses() {
        // Built lazily on the first call; later calls return the cached array rather than
        // allocating a new one.
        if (lexerclasses == null) {
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Type","silver:compiler:definition:core:TYPE","silver:compiler:definition:core:RESERVED"};
        }
        return lexerclasses;
    }

    public static final common.RTTIManager.Terminalton<TBoolean_tkwd> terminalton = new Terminalton();

    public static final class Terminalton extends common.RTTIManager.Terminalton<TBoolean_tkwd> {

        @Override
        public final TBoolean_tkwd construct(final common.StringCatter contents, final silver.core.NLocation location) {
            return new TBoolean_tkwd(contents, location);
        }

        @Override
        public final String getName() {
            return "silver:compiler:definition:type:syntax:Boolean_tkwd";
        }

    }

    @Override
    public common.RTTIManager.Terminalton<TBoolean_tkwd> getTerminalton() {
        return terminalton;
    }

}
