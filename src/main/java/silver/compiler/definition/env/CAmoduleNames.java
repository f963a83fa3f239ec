package silver.compiler.definition.env;

/**
 * The grammars a module statement names: base list, then each piece appended.
 */
public class CAmoduleNames extends common.CollectionAttribute {
	public CAmoduleNames(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		// Pieces follow the base in the order they were added. With no pieces, the base list comes
		// back as it is, and nothing is sorted or merged.
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
