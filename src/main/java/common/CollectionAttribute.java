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
		// -1 marks a local, for which getBase gives no forward fallback.
		this(-1);
	}

	public final void setBase(final Lazy base) { this.base = base; }

	/**
	 * The base equation, or null when none is given; a synthesized attribute of a forwarding
	 * production that gives only pieces (<-) has the forward's value as its base.
	 */
	public final Lazy getBase() {
		// A new fallback is made on each call. It reads the forward only when evaluated, so a
		// missing forward throws then, not here.
		if (base == null && index >= 0)
			return context -> {
				if (!context.getNode().hasForward())
					throw new common.exceptions.MissingDefinitionException("Synthesized attribute '" + context.getNode().getNameOfSynAttr(index) + "' has no base definition in production '" + context.getNode().getName() + "'");
				return context.forward().synthesized(index);
			};
		return base;
	}

	/**
	 * Pieces are kept in the order they are added.
	 */
	public final void addPiece(final Lazy piece) { pieces.add(piece); }

	public final ArrayList<Lazy> getPieces() { return pieces; }
}
