package common;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * A token: its lexeme and where it stands in the source.
 */
public abstract class Terminal implements Typed {
	public final StringCatter lexeme;
	public final NLocation location;

	/** Built by the parser: the location runs from the token's start to the end of its lexeme. */
	public Terminal(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		this.lexeme = new StringCatter(lexeme);
		int endLine = vl.getLine();
		int endColumn = vl.getColumn();
		for (int i = 0; i < lexeme.length(); i++) {
			if (lexeme.charAt(i) == '\n') {
				endLine++;
				endColumn = 0;
			} else {
				endColumn++;
			}
		}
		this.location = new Ploc(new StringCatter(vl.getFileName()), Integer.valueOf(vl.getLine()), Integer.valueOf(vl.getColumn()),
			Integer.valueOf(endLine), Integer.valueOf(endColumn), Integer.valueOf(index), Integer.valueOf(endIndex));
	}

	/**
	 * The location is taken as given; nothing is recomputed from the lexeme.
	 */
	public Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public abstract String[] getLexerClasses();

	public abstract RTTIManager.Terminalton<? extends Terminal> getTerminalton();

	@Override
	public TypeRep getType() {
		return new BaseTypeRep(getName());
	}

	@Override
	public String toString() {
		return lexeme.toString();
	}
}
