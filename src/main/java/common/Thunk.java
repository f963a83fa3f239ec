package common;

/**
 * A delayed value: evaluated at most once, on first demand, then cached.
 */
public final class Thunk<T> implements Lazy {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<? extends T> code;
	private T value;

	public Thunk(final Evaluable<? extends T> code) {
		this.code = code;
	}

	public T eval() {
		// code is cleared only after eval returns, so null marks a cached value. If eval throws,
		// code stays set and the next demand runs it again.
		if (code != null) {
			final Evaluable<? extends T> c = code;
			value = c.eval();
			code = null;
		}
		return value;
	}

	/** As an equation, a thunk's value does not depend on the context. */
	@Override
	public Object eval(final DecoratedNode context) {
		return eval();
	}

	public static Thunk<Object> transformUndecorate(final Object dn) {
		return transformUndecorate(dn, null);
	}

	/**
	 * A delayed undecorated copy of a (possibly delayed) decorated node.
	 */
	public static Thunk<Object> transformUndecorate(final Object dn, final OriginContext originCtx) {
		// originCtx is not used here; the node is demanded only when the thunk is.
		return new Thunk<Object>(() -> ((DecoratedNode)Util.demand(dn)).undecorate());
	}
}
