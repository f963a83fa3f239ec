/*
 * Declares a lexed token type that reports a fixed qualified name and is placed in the Silver, LSP
 * Keyword and KEYWORD lexer classes. It can be built from a parser's virtual location and index
 * range or from a StringCatter lexeme and an NLocation. A shared Terminalton builds it the second
 * way for reflective code.
 */
package silver.compiler.modification.copper;

public class TAt_kwd extends common.Terminal {
        public TAt_kwd(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
        }
        public TAt_kwd(common.StringCatter lexeme, silver.core.NLocation loc) {
        	super(lexeme,loc);
        }
        @Override
	public String getName() { return "silver:compiler:modification:copper:At_kwd"; }
	/**
	 * Filled in on the first call to getLexerClasses and reused by each later call.
	 */
	private static String[] lexerclasses = null;
        @Override
        public String[] getLexerClasses() {
            if(lexerclasses == null)
                lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
            return lexerclasses;
        }
        /**
         * The same instance is returned by getTerminalton for every token of this type.
         */
        public static final common.RTTIManager.Terminalton<TAt_kwd> terminalton = 
    		new Terminalton();
        public static final class Terminalton extends common.RTTIManager.Terminalton<TAt_kwd>
        {
                @Override
                public TAt_kwd construct(common.StringCatter lexeme, silver.core.NLocation loc)
                {
			return new TAt_kwd(lexeme, loc);
                }
            	@Override
                public String getName() { return "silver:compiler:modification:copper:At_kwd"; }
        }
        @Override
        public common.RTTIManager.Terminalton<TAt_kwd> getTerminalton()
        {
    		return terminalton;
        }
}
