package silver.compiler.definition.env;

/**
 * Whether a definition survives an "only" filter: kept when the base or any piece names it.
 */
public class CAfilterIncludeOnly extends common.CollectionAttribute {
	public CAfilterIncludeOnly(final int index) {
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
