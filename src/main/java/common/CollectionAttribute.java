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

	/** A collection local of a production or function. */
	public CollectionAttribute() {
		this(-1);
	}

	public final void setBase(final Lazy base) { this.base = base; }

	/** The base equation, or null when none is given. */
	public final Lazy getBase() { return base; }

	public final void addPiece(final Lazy piece) { pieces.add(piece); }

	public final ArrayList<Lazy> getPieces() { return pieces; }
}
