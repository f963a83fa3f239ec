package silver.compiler.extension.doc.core.doclang;

/**
 * Terminal for the doc language that belongs to no lexer class, as its empty array shows. Its name
 * must match the one in its Terminalton.
 */
public class TWhitespace_t extends common.Terminal {
	
	/**
	 * Constructor for common.Terminal.
	 * @param lexeme The lexeme value of this terminal.
	 * @param vl The virtual location of this terminal during parsing.
	 * @param index The start index of this terminal in the input.
	 * @param endIndex The end index of this terminal in the input.
	 */
	public TWhitespace_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		// Parser constructor taking the lexeme, a virtual location, and the start and end indices
		// in the input.
		super(lexeme, vl, index, endIndex);
	}
	
	/**
	 * Constructor for common.Terminal.
	 */
	public TWhitespace_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
		// Constructor that Terminalton.construct calls to build the terminal from a lexeme and
		// location.
		super(lexeme, loc);
	}
	
	/**
	 * The name of this terminal.
	 */
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Whitespace_t"; }
	
	/**
	 * The lexer classes this terminal belongs to.
	 * This array is lazily initialized, but will always hold the same value.
	 */
	private static String[] lexerclasses = null;
	
	/**
	 * The lexer classes this terminal belongs to.
	 */
	@Override public String[] getLexerClasses() {
		// Even if concurrent first calls each allocate, every result is an equal empty array.
		if(lexerclasses == null)
			lexerclasses = new String[]{};
		// The same static array instance is returned on each call, so it must not be modified by
		// callers.
		return lexerclasses;
	}
	
	/**
	 * The terminalton for this terminal.
	 */
	public static final common.RTTIManager.Terminalton<TWhitespace_t> terminalton = new Terminalton();
	
	/**
	 * The terminalton for this terminal's class.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TWhitespace_t> {
		/**
		 * Construct a new common.Terminal for this terminal.
		 */
		@Override public TWhitespace_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TWhitespace_t(lexeme, loc); }
		
		/**
		 * The name of this terminal.
		 */
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Whitespace_t"; }
	}
	
	/**
	 * Access information about this's Terminalton.
	 */
	@Override public common.RTTIManager.Terminalton<TWhitespace_t> getTerminalton() { return terminalton; }
}
