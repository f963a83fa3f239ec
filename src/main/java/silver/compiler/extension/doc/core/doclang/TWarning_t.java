package silver.compiler.extension.doc.core.doclang;

/**
 * Terminal for the doc language in lexer class BLOCK_KWD. Keep the name in getName equal to the
 * Terminalton's name, since both identify this terminal.
 */
public class TWarning_t extends common.Terminal {
	
	/**
	 * Constructor for common.Terminal.
	 * @param lexeme The lexeme value of this terminal.
	 * @param vl The virtual location of this terminal during parsing.
	 * @param index The start index of this terminal in the input.
	 * @param endIndex The end index of this terminal in the input.
	 */
	public TWarning_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		// Parser path: takes the lexeme with its virtual location and its start and end input
		// indices.
		super(lexeme, vl, index, endIndex);
	}
	
	/**
	 * Constructor for common.Terminal.
	 */
	public TWarning_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
		// Path used by Terminalton.construct to create the terminal from a lexeme and an
		// NLocation.
		super(lexeme, loc);
	}
	
	/**
	 * The name of this terminal.
	 */
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Warning_t"; }
	
	/**
	 * The lexer classes this terminal belongs to.
	 * This array is lazily initialized, but will always hold the same value.
	 */
	private static String[] lexerclasses = null;
	
	/**
	 * The lexer classes this terminal belongs to.
	 */
	@Override public String[] getLexerClasses() {
		// The race on first use only risks a duplicate allocation, because every copy holds the
		// same single BLOCK_KWD entry.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:extension:doc:core:doclang:BLOCK_KWD"};
		return lexerclasses;
	}
	
	/**
	 * The terminalton for this terminal.
	 */
	public static final common.RTTIManager.Terminalton<TWarning_t> terminalton = new Terminalton();
	
	/**
	 * The terminalton for this terminal's class.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TWarning_t> {
		/**
		 * Construct a new common.Terminal for this terminal.
		 */
		@Override public TWarning_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TWarning_t(lexeme, loc); }
		
		/**
		 * The name of this terminal.
		 */
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Warning_t"; }
	}
	
	/**
	 * Access information about this's Terminalton.
	 */
	@Override public common.RTTIManager.Terminalton<TWarning_t> getTerminalton() { return terminalton; }
}
