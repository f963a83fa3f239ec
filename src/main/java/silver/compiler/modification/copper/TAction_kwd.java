/*
 * Declares a lexed token type that reports a fixed qualified name and is placed in the Silver, LSP
 * Modifier and MODIFIER lexer classes. It can be built from a parser's virtual location and index
 * range or from a StringCatter lexeme and an NLocation. A shared Terminalton takes the second
 * route and lets reflective code build the token by name.
 */
package silver.compiler.modification.copper;

public class TAction_kwd extends common.Terminal {
        /**
         * index and endIndex are passed unchanged to the base Terminal, together with the lexeme
         * and the parser location.
         */
        public TAction_kwd(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
        }
        public TAction_kwd(common.StringCatter lexeme, silver.core.NLocation loc) {
        	super(lexeme,loc);
        }
        @Override
	public String getName() { return "silver:compiler:modification:copper:Action_kwd"; }
	/**
	 * Built on the first call to getLexerClasses and reused after that.
	 */
	private static String[] lexerclasses = null;
        @Override
        public String[] getLexerClasses() {
            if(lexerclasses == null)
                lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Modifier","silver:compiler:definition:core:MODIFIER"};
            return lexerclasses;
        }
        /**
         * One shared instance, returned by getTerminalton for every token of this type.
         */
        public static final common.RTTIManager.Terminalton<TAction_kwd> terminalton = 
    		new Terminalton();
        public static final class Terminalton extends common.RTTIManager.Terminalton<TAction_kwd>
        {
                @Override
                public TAction_kwd construct(common.StringCatter lexeme, silver.core.NLocation loc)
                {
			return new TAction_kwd(lexeme, loc);
                }
            	@Override
                public String getName() { return "silver:compiler:modification:copper:Action_kwd"; }
        }
        @Override
        public common.RTTIManager.Terminalton<TAction_kwd> getTerminalton()
        {
    		return terminalton;
        }
}
