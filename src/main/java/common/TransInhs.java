package common;

/**
 * The inherited equations given to a translation attribute's tree, kept in the inherited slot
 * index_inhs of the node the attribute occurs on. As an equation it stands for itself.
 */
public final class TransInhs implements Lazy {
	public final Lazy[] inhs;

	public TransInhs(final int numInhs) {
		this.inhs = new Lazy[numInhs];
	}

	@Override
	public Object eval(final DecoratedNode context) {
		// The slot evaluates to this holder, so the equations in inhs can be read from it.
		return this;
	}
}
