package common;

/**
 * A production implementing a dispatch signature, given its extra arguments: invoking it with the
 * extra arguments yields a factory of the signature's arguments, which come before them in the
 * production's children.
 */
public final class DispatchNodeFactory<T> extends NodeFactory<NodeFactory<T>> {
	private final NodeFactory<T> ref;
	private final int numSignatureArgs;

	public DispatchNodeFactory(final NodeFactory<T> ref, final int numSignatureArgs) {
		this.ref = ref;
		this.numSignatureArgs = numSignatureArgs;
	}

	@Override
	public NodeFactory<T> invoke(final OriginContext originCtx, final Object[] extraArgs, final Object[] namedArgs) {
		// Extra arguments take the positions right after the signature's: with 2 signature args
		// and 1 extra, the extra one goes to index 2.
		final int[] indices = new int[extraArgs.length];
		for (int i = 0; i < indices.length; i++)
			indices[i] = numSignatureArgs + i;
		return ref.invokeNamedPartial(indices, null, extraArgs);
	}

	@Override
	public TypeRep getType() {
		// A function of the extra parameters (the last ones), giving a function of the signature's.
		final java.util.ArrayList<TypeRep> params = new java.util.ArrayList<>();
		TypeRep t = ref.getType();
		while (t instanceof AppTypeRep) {
			params.add(0, ((AppTypeRep)t).argumentType);
			t = ((AppTypeRep)t).constructorType;
		}
		// The last type applied is the result; the types before it are the parameters, in order.
		final TypeRep result = params.remove(params.size() - 1);
		// For a production typed (A, B, E) -> R with two signature args, extra is 1 and the type
		// built is (E) -> ((A, B) -> R).
		final int extra = params.size() - numSignatureArgs;
		TypeRep inner = new FunctionTypeRep(numSignatureArgs, new String[0]);
		for (int i = 0; i < numSignatureArgs; i++)
			inner = new AppTypeRep(inner, params.get(i));
		inner = new AppTypeRep(inner, result);
		TypeRep outer = new FunctionTypeRep(extra, new String[0]);
		for (int i = numSignatureArgs; i < params.size(); i++)
			outer = new AppTypeRep(outer, params.get(i));
		return new AppTypeRep(outer, inner);
	}

	@Override
	public String toString() {
		return "dispatch of " + ref;
	}
}
