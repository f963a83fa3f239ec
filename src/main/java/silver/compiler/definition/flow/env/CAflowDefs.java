package silver.compiler.definition.flow.env;

/**
 * The flow definitions a declaration or expression gives: base, then each piece appended.
 */
public class CAflowDefs extends common.CollectionAttribute {
	public CAflowDefs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		// Pieces are appended after the base in piece order; with no pieces the result is just the
		// base.
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
