package silver.compiler.definition.flow.env;

/**
 * The flow specifications of a grammar: base, then each piece appended.
 */
public class CAspecDefs extends common.CollectionAttribute {
	public CAspecDefs(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Base entries come first, then each piece's entries in piece order; no pieces gives
			// the base.
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
