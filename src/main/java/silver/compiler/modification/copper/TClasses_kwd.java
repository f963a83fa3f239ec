/*
 * Declares a lexed token type that reports a fixed qualified name and is placed in the Silver, LSP
 * Modifier and MODIFIER lexer classes. Instances come from a parser's virtual location and index
 * range, or from a StringCatter lexeme and an NLocation. A single Terminalton uses the second
 * constructor so that reflective code can build the token by name.
 */
package silver.compiler.modification.copper;

public class TClasses_kwd extends common.Terminal {
        public TClasses_kwd(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
        }
        public TClasses_kwd(common.StringCatter lexeme, silver.core.NLocation loc) {
        	super(lexeme,loc);
        }
        @Override
	public String getName() { return "silver:compiler:modification:copper:Classes_kwd"; }
	/**
	 * Allocated lazily on the first getLexerClasses call, then returned as is.
	 */
	private static String[] lexerclasses = null;
        @Override
        public String[] getLexerClasses() {
            if(lexerclasses == null)
                lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Modifier","silver:compiler:definition:core:MODIFIER"};
            return lexerclasses;
        }
        /**
         * Shared singleton handed out by getTerminalton for all tokens of this type.
         */
        public static final common.RTTIManager.Terminalton<TClasses_kwd> terminalton = 
    		new Terminalton();
        public static final class Terminalton extends common.RTTIManager.Terminalton<TClasses_kwd>
        {
                @Override
                public TClasses_kwd construct(common.StringCatter lexeme, silver.core.NLocation loc)
                {
			return new TClasses_kwd(lexeme, loc);
                }
            	@Override
                public String getName() { return "silver:compiler:modification:copper:Classes_kwd"; }
        }
        @Override
        public common.RTTIManager.Terminalton<TClasses_kwd> getTerminalton()
        {
    		return terminalton;
        }
}
