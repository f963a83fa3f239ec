package common;

/**
 * A runtime representation of a type, for reflection and reification. Type variables are bound by
 * unification.
 */
public abstract class TypeRep {
	/** This type with bound variables replaced by what they are bound to (outermost only). */
	protected TypeRep resolve() {
		return this;
	}

	/**
	 * Unify two types, binding variables in either. Returns false (bindings made so far stay)
	 * when they don't unify.
	 */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		// Resolving first means a bound variable is never bound again; the same object unifies
		// with itself at once.
		final TypeRep x = a.resolve(), y = b.resolve();
		if (x == y)
			return true;
		if (x instanceof VarTypeRep)
			return ((VarTypeRep)x).bind(y);
		if (y instanceof VarTypeRep)
			return ((VarTypeRep)y).bind(x);
		// Neither side is a variable here, so structural unification is left to the subclass.
		return x.unifyPartial(y);
	}

	/** Unify with another type that is not a variable. */
	protected abstract boolean unifyPartial(TypeRep other);

	/** Does the variable occur in this type? */
	protected abstract boolean contains(VarTypeRep v);
}
