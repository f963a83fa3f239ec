package silver.compiler.extension.doc.core.doclang;

/**
 * Terminal for the doc language in lexer class BLOCK_KWD. The name in getName must match the name
 * its Terminalton reports.
 */
public class TReturn_t extends common.Terminal {
	
	/**
	 * Constructor for common.Terminal.
	 * @param lexeme The lexeme value of this terminal.
	 * @param vl The virtual location of this terminal during parsing.
	 * @param index The start index of this terminal in the input.
	 * @param endIndex The end index of this terminal in the input.
	 */
	public TReturn_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		// Called during parsing with a virtual location and the start and end indices of the
		// lexeme in the input.
		super(lexeme, vl, index, endIndex);
	}
	
	/**
	 * Constructor for common.Terminal.
	 */
	public TReturn_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
		// Called by Terminalton.construct to make an instance from a lexeme and location outside
		// parsing.
		super(lexeme, loc);
	}
	
	/**
	 * The name of this terminal.
	 */
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Return_t"; }
	
	/**
	 * The lexer classes this terminal belongs to.
	 * This array is lazily initialized, but will always hold the same value.
	 */
	private static String[] lexerclasses = null;
	
	/**
	 * The lexer classes this terminal belongs to.
	 */
	@Override public String[] getLexerClasses() {
		// A racing first call may allocate the array twice, but the contents are always the one
		// BLOCK_KWD entry.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:extension:doc:core:doclang:BLOCK_KWD"};
		// The shared static array is returned directly, so mutating it alters the classes reported
		// for every instance.
		return lexerclasses;
	}
	
	/**
	 * The terminalton for this terminal.
	 */
	public static final common.RTTIManager.Terminalton<TReturn_t> terminalton = new Terminalton();
	
	/**
	 * The terminalton for this terminal's class.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TReturn_t> {
		/**
		 * Construct a new common.Terminal for this terminal.
		 */
		@Override public TReturn_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TReturn_t(lexeme, loc); }
		
		/**
		 * The name of this terminal.
		 */
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Return_t"; }
	}
	
	/**
	 * Access information about this's Terminalton.
	 */
	@Override public common.RTTIManager.Terminalton<TReturn_t> getTerminalton() { return terminalton; }
}
