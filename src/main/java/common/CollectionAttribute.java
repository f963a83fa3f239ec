package common;

import java.util.ArrayList;

/**
 * The equation of a collection attribute: a base value and the pieces contributed with <-, joined
 * by the attribute's operator (the subclass's eval).
 */
public abstract class CollectionAttribute implements Lazy {
	protected final int index;
	private Lazy base;
	private final ArrayList<Lazy> pieces = new ArrayList<>();

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public final void setBase(final Lazy base) { this.base = base; }

	public final Lazy getBase() {
		if (base == null)
			throw new common.exceptions.MissingDefinitionException("Collection attribute (index " + index + ") has no base equation");
		return base;
	}

	public final void addPiece(final Lazy piece) { pieces.add(piece); }

	public final ArrayList<Lazy> getPieces() { return pieces; }
}
