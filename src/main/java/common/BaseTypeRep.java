package common;

/**
 * A type constructor by name: a nonterminal, terminal or primitive (String, Integer, ...).
 */
public final class BaseTypeRep extends TypeRep {
	public final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	protected boolean unifyPartial(final TypeRep other) {
		// Base types unify only by equal names. They hold no variables, so contains is always
		// false.
		return other instanceof BaseTypeRep && name.equals(((BaseTypeRep)other).name);
	}

	@Override
	protected boolean contains(final VarTypeRep v) { return false; }

	@Override
	public String toString() { return name; }
}
