package silver.compiler.definition.env;

/**
 * Whether a declaration carries a type error: true when the base or any piece is true.
 */
public class CAisTypeError extends common.CollectionAttribute {
	public CAisTypeError(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Once the result is true, the remaining pieces are not evaluated, because ||
			// short-circuits.
			result = result || (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}
}
