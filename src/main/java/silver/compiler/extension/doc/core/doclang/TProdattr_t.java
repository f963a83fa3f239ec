package silver.compiler.extension.doc.core.doclang;

/**
 * Terminal for the doc language that belongs to the BLOCK_KWD lexer class. Its getName string and
 * its Terminalton's getName string must stay identical.
 */
public class TProdattr_t extends common.Terminal {
	
	/**
	 * Constructor for common.Terminal.
	 * @param lexeme The lexeme value of this terminal.
	 * @param vl The virtual location of this terminal during parsing.
	 * @param index The start index of this terminal in the input.
	 * @param endIndex The end index of this terminal in the input.
	 */
	public TProdattr_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		// Parser constructor: the lexeme comes with a virtual location plus start and end indices
		// into the input.
		super(lexeme, vl, index, endIndex);
	}
	
	/**
	 * Constructor for common.Terminal.
	 */
	public TProdattr_t(final common.StringCatter lexeme, final silver.core.NLocation loc) {
		// Non-parse constructor. Terminalton.construct relies on this signature to build instances
		// from a lexeme and a location.
		super(lexeme, loc);
	}
	
	/**
	 * The name of this terminal.
	 */
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Prodattr_t"; }
	
	/**
	 * The lexer classes this terminal belongs to.
	 * This array is lazily initialized, but will always hold the same value.
	 */
	private static String[] lexerclasses = null;
	
	/**
	 * The lexer classes this terminal belongs to.
	 */
	@Override public String[] getLexerClasses() {
		// Lazy init without synchronization is harmless here because every thread builds the same
		// single-entry array.
		if(lexerclasses == null)
			lexerclasses = new String[]{"silver:compiler:extension:doc:core:doclang:BLOCK_KWD"};
		return lexerclasses;
	}
	
	/**
	 * The terminalton for this terminal.
	 */
	public static final common.RTTIManager.Terminalton<TProdattr_t> terminalton = new Terminalton();
	
	/**
	 * The terminalton for this terminal's class.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TProdattr_t> {
		/**
		 * Construct a new common.Terminal for this terminal.
		 */
		@Override public TProdattr_t construct(final common.StringCatter lexeme, final silver.core.NLocation loc) { return new TProdattr_t(lexeme, loc); }
		
		/**
		 * The name of this terminal.
		 */
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:Prodattr_t"; }
	}
	
	/**
	 * Access information about this's Terminalton.
	 */
	@Override public common.RTTIManager.Terminalton<TProdattr_t> getTerminalton() { return terminalton; }
}
