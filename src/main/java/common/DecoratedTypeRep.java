/*
 * Represents the type of a decorated nonterminal node as a wrapper around the undecorated type. It
 * unifies only with another decorated type whose wrapped types unify.
 */
package common;

/**
 * The type of a decorated node of a nonterminal type.
 */
public final class DecoratedTypeRep extends TypeRep {
	public final TypeRep decoratedType;

	public DecoratedTypeRep(final TypeRep decoratedType) {
		this.decoratedType = decoratedType;
	}

	@Override
	protected boolean unifyPartial(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(decoratedType, ((DecoratedTypeRep)other).decoratedType);
	}

	@Override
	protected boolean contains(final VarTypeRep v) { return decoratedType.resolve().contains(v); }

	@Override
	public String toString() { return "Decorated " + decoratedType.resolve(); }
}
