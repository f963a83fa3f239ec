package common;

/**
 * The context of globals and function bodies that have no decorated node of their own.
 */
public final class TopNode extends DecoratedNode {
	/**
	 * This is the only instance, since the constructor is private.
	 */
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, null, false, null, OriginContext.ENTRY_CONTEXT);
	}

	@Override
	public String toString() { return "top"; }
}
