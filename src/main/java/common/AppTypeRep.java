package common;

/**
 * A type applied to an argument: the list type [a] is AppTypeRep([], a), and a function type is a
 * FunctionTypeRep applied to its parameter types and then its result type.
 */
public final class AppTypeRep extends TypeRep {
	public final TypeRep constructorType;
	public final TypeRep argumentType;

	public AppTypeRep(final TypeRep constructorType, final TypeRep argumentType) {
		this.constructorType = constructorType;
		this.argumentType = argumentType;
	}

	@Override
	protected boolean unifyPartial(final TypeRep other) {
		if (!(other instanceof AppTypeRep))
			return false;
		final AppTypeRep o = (AppTypeRep)other;
		return unify(constructorType, o.constructorType) && unify(argumentType, o.argumentType);
	}

	@Override
	protected boolean contains(final VarTypeRep v) {
		// Bound variables are followed with resolve, so the occurs check sees what they stand for.
		return constructorType.resolve().contains(v) || argumentType.resolve().contains(v);
	}

	@Override
	public String toString() {
		// Collect the spine: C a b c
		final java.util.ArrayList<TypeRep> args = new java.util.ArrayList<>();
		TypeRep t = this;
		// Each step prepends the argument of the outer application, so for C a b the list ends up
		// as [a, b].
		while (t.resolve() instanceof AppTypeRep) {
			args.add(0, ((AppTypeRep)t.resolve()).argumentType);
			t = ((AppTypeRep)t.resolve()).constructorType;
		}
		final TypeRep c = t.resolve();
		if (c instanceof BaseTypeRep && ((BaseTypeRep)c).name.equals("[]") && args.size() == 1)
			return "[" + args.get(0).resolve() + "]";
		// A function type prints as (result ::= params) only when fully applied: positional plus
		// named parameters plus the result. A partial application falls through to the C<...>
		// form.
		if (c instanceof FunctionTypeRep && args.size() == ((FunctionTypeRep)c).params + ((FunctionTypeRep)c).namedParams.length + 1) {
			final StringBuilder sb = new StringBuilder("(");
			sb.append(args.get(args.size() - 1).resolve()).append(" ::=");
			for (int i = 0; i < args.size() - 1; i++)
				sb.append(" ").append(args.get(i).resolve());
			return sb.append(")").toString();
		}
		// Any other application prints as C<a b>.
		final StringBuilder sb = new StringBuilder(c.toString()).append("<");
		for (int i = 0; i < args.size(); i++)
			sb.append(i == 0 ? "" : " ").append(args.get(i).resolve());
		return sb.append(">").toString();
	}
}
