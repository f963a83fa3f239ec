package common;

/**
 * A function value: a production or function, a lambda, or a partial application of one.
 */
public abstract class NodeFactory<T> implements Typed {
	/**
	 * namedArgs is null when there are none; args are the positional values in parameter order.
	 */
	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	@Override
	public abstract TypeRep getType();

	/** Apply to some positional arguments (at the given indices); the rest are given later. */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
		return invokeNamedPartial(indices, null, args);
	}

	/**
	 * Apply to some positional arguments (at positionalIndices) and some named ones (at
	 * namedIndices); args holds the positional values first, then the named ones.
	 */
	public NodeFactory<T> invokeNamedPartial(final int[] positionalIndices, final int[] namedIndices, final Object[] args) {
		// Null index arrays mean no arguments of that kind are given.
		return new PartialNodeFactory<T>(this, positionalIndices == null ? new int[0] : positionalIndices, namedIndices == null ? new int[0] : namedIndices, args);
	}

	/** A factory with some of its arguments already given. */
	private static final class PartialNodeFactory<T> extends NodeFactory<T> {
		private final NodeFactory<T> ref;
		private final int[] positional;
		private final int[] named;
		private final Object[] args;

		PartialNodeFactory(final NodeFactory<T> ref, final int[] positional, final int[] named, final Object[] args) {
			this.ref = ref;
			this.positional = positional;
			this.named = named;
			this.args = args;
		}

		@Override
		public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] restNamed) {
			// Given values sit at their indices and the rest fill the gaps in order: positional
			// {1}, args {x}, rest {a, b} gives {a, x, b}. positional must be ascending, as the
			// merge walks it once.
			final Object[] all = new Object[positional.length + (rest == null ? 0 : rest.length)];
			int r = 0;
			for (int i = 0, p = 0; i < all.length; i++) {
				if (p < positional.length && positional[p] == i)
					all[i] = args[p++];
				else
					all[i] = rest[r++];
			}
			// Named values follow the positional ones in args and are merged the same way, so
			// named must be ascending too.
			final int namedCount = named.length + (restNamed == null ? 0 : restNamed.length);
			Object[] allNamed = null;
			if (namedCount > 0) {
				allNamed = new Object[namedCount];
				int rn = 0;
				for (int i = 0, n = 0; i < namedCount; i++) {
					if (n < named.length && named[n] == i)
						allNamed[i] = args[positional.length + n++];
					else
						allNamed[i] = restNamed[rn++];
				}
			}
			return ref.invoke(originCtx, all, allNamed);
		}

		@Override
		public TypeRep getType() {
			// Drop the given parameters from the function type.
			final java.util.ArrayList<TypeRep> params = new java.util.ArrayList<>();
			TypeRep t = ref.getType();
			while (t instanceof AppTypeRep) {
				params.add(0, ((AppTypeRep)t).argumentType);
				t = ((AppTypeRep)t).constructorType;
			}
			final FunctionTypeRep f = (FunctionTypeRep)t;
			final TypeRep result = params.remove(params.size() - 1);
			final java.util.ArrayList<String> names = new java.util.ArrayList<>(java.util.Arrays.asList(f.namedParams));
			// Named types sit after the f.params positional ones, so they are removed first, each
			// list from the end so earlier indices stay valid.
			for (int n = named.length - 1; n >= 0; n--) {
				params.remove(f.params + named[n]);
				names.remove(named[n]);
			}
			for (int p = positional.length - 1; p >= 0; p--)
				params.remove(positional[p]);
			// For (Integer, String; x) -> Boolean with positional {0} given, the result is
			// (String; x) -> Boolean.
			TypeRep res = new FunctionTypeRep(f.params - positional.length, names.toArray(new String[0]));
			for (final TypeRep param : params)
				res = new AppTypeRep(res, param);
			return new AppTypeRep(res, result);
		}

		@Override
		public String toString() {
			return "partial application of " + ref;
		}
	}
}
