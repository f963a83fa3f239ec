package silver.compiler.extension.doc.core.doclang;

/**
 * Terminal for the doc language whose lexer class list is empty, so it joins no lexer class. Its
 * name string must match the one in its Terminalton, because both report the same terminal.
 */
public class TPath_t extends common.Terminal {
	
	/**
	 * Constructor for common.Terminal.
	 * @param lexeme The lexeme value of this terminal.
	 * @param vl The virtual location of this terminal during parsing.
	 * @param index The start index of this terminal in the input.
	 * @param endIndex The end index of this terminal in the input.
	 */
	public TPath_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		// Used by the parser, which supplies the virtual location and the start and end indices
		// into the input.
		super(lexeme, vl, index, endIndex);
	}
	
	/**
	 * Constructor for common.Terminal.
	 */
	public TPath_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
		// Used when a terminal is built from a lexeme and location without parsing, as
		// Terminalton.construct does.
		super(lexeme, loc);
	}
	
	/**
	 * The name of this terminal.
	 */
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Path_t"; }
	
	/**
	 * The lexer classes this terminal belongs to.
	 * This array is lazily initialized, but will always hold the same value.
	 */
	private static String[] lexerclasses = null;
	
	/**
	 * The lexer classes this terminal belongs to.
	 */
	@Override public String[] getLexerClasses() {
		// The unsynchronized null check can let two threads each build the array, but both build
		// an equal empty array, so callers see the same contents either way.
		if(lexerclasses == null)
			lexerclasses = new String[]{};
		// Every call returns the same shared array, so a caller that writes into it changes the
		// result for all later callers.
		return lexerclasses;
	}
	
	/**
	 * The terminalton for this terminal.
	 */
	public static final common.RTTIManager.Terminalton<TPath_t> terminalton = new Terminalton();
	
	/**
	 * The terminalton for this terminal's class.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TPath_t> {
		/**
		 * Construct a new common.Terminal for this terminal.
		 */
		@Override public TPath_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TPath_t(lexeme, loc); }
		
		/**
		 * The name of this terminal.
		 */
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Path_t"; }
	}
	
	/**
	 * Access information about this's Terminalton.
	 */
	@Override public common.RTTIManager.Terminalton<TPath_t> getTerminalton() { return terminalton; }
}
