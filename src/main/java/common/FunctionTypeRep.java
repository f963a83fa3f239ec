package common;

/**
 * The function type constructor with its count of positional parameters and the names of its named
 * parameters; applied to the parameter types then the result type.
 */
public final class FunctionTypeRep extends TypeRep {
	public final int params;
	public final String[] namedParams;

	public FunctionTypeRep(final int params) {
		this(params, new String[0]);
	}

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	protected boolean unifyPartial(final TypeRep other) {
		// Unifies only with the same positional count and the same named parameter names in the
		// same order.
		return other instanceof FunctionTypeRep && params == ((FunctionTypeRep)other).params
			&& java.util.Arrays.equals(namedParams, ((FunctionTypeRep)other).namedParams);
	}

	@Override
	protected boolean contains(final VarTypeRep v) { return false; }

	/**
	 * The named parameters are left out of the printed form.
	 */
	@Override
	public String toString() { return "Function(" + params + ")"; }
}
