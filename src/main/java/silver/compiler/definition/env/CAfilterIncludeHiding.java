package silver.compiler.definition.env;

/**
 * Whether a definition survives a "hiding" filter: kept only when the base and every piece keep it.
 */
public class CAfilterIncludeHiding extends common.CollectionAttribute {
	public CAfilterIncludeHiding(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Once the result is false, the remaining pieces are not evaluated, because &&
			// short-circuits.
			result = result && (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}
}
