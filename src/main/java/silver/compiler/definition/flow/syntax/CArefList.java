package silver.compiler.definition.flow.syntax;

/**
 * The reference sets a flow specification lists: base, then each piece appended.
 */
public class CArefList extends common.CollectionAttribute {
	public CArefList(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		// Pieces are appended after the base in list order. With no pieces the base comes back
		// unchanged.
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
