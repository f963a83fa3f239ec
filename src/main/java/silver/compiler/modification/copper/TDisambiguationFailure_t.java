/*
 * Declares a lexed token type that reports a fixed qualified name and belongs to four lexer
 * classes: Silver, LSP Keyword, KEYWORD and RESERVED, the last of which none of the other
 * terminals here carry. It can be built from a parser's virtual location and index range or from a
 * StringCatter lexeme and an NLocation. A shared Terminalton builds it the second way.
 */
package silver.compiler.modification.copper;

public class TDisambiguationFailure_t extends common.Terminal {
        public TDisambiguationFailure_t(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
        }
        public TDisambiguationFailure_t(common.StringCatter lexeme, silver.core.NLocation loc) {
        	super(lexeme,loc);
        }
        @Override
	public String getName() { return "silver:compiler:modification:copper:DisambiguationFailure_t"; }
	/**
	 * Created on the first getLexerClasses call and reused after that.
	 */
	private static String[] lexerclasses = null;
        @Override
        public String[] getLexerClasses() {
            if(lexerclasses == null)
                lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED"};
            return lexerclasses;
        }
        /**
         * One instance serves every token of this type through getTerminalton.
         */
        public static final common.RTTIManager.Terminalton<TDisambiguationFailure_t> terminalton = 
    		new Terminalton();
        public static final class Terminalton extends common.RTTIManager.Terminalton<TDisambiguationFailure_t>
        {
                @Override
                public TDisambiguationFailure_t construct(common.StringCatter lexeme, silver.core.NLocation loc)
                {
			return new TDisambiguationFailure_t(lexeme, loc);
                }
            	@Override
                public String getName() { return "silver:compiler:modification:copper:DisambiguationFailure_t"; }
        }
        @Override
        public common.RTTIManager.Terminalton<TDisambiguationFailure_t> getTerminalton()
        {
    		return terminalton;
        }
}
