package silver.compiler.definition.type.syntax;

/**
 * Errors of a type expression that must have kind *: its own errors and the kind check.
 */
public class CAerrorsKindStar extends common.CollectionAttribute {
	public CAerrorsKindStar(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		// The base list comes first and pieces are appended in order, so error order follows piece
		// order.
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
