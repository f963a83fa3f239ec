/*
 * A type variable that unification binds at most once. Unbound, it resolves and prints as itself;
 * bound, it follows its substitution chain.
 */
package common;

/**
 * A type variable, bound at most once by unification.
 */
public final class VarTypeRep extends TypeRep {
	private TypeRep substitution = null;

	public VarTypeRep() {}

	@Override
	protected TypeRep resolve() {
		return substitution == null ? this : substitution.resolve();
	}

	boolean bind(final TypeRep t) {
		// Occurs check: binding a variable to a type containing it would make a cyclic type, so
		// the bind is refused.
		if (t.contains(this))
			return false;
		substitution = t;
		return true;
	}

	@Override
	protected boolean unifyPartial(final TypeRep other) {
		return unify(this, other);
	}

	@Override
	protected boolean contains(final VarTypeRep v) { return substitution == null ? this == v : substitution.contains(v); }

	@Override
	public String toString() {
		return substitution == null ? "a" + Integer.toHexString(System.identityHashCode(this)) : substitution.resolve().toString();
	}
}
