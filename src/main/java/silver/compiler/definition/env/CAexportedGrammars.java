package silver.compiler.definition.env;

/**
 * Grammars re-exported by a grammar: base list, then each piece appended.
 */
public class CAexportedGrammars extends common.CollectionAttribute {
	public CAexportedGrammars(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		// Pieces are appended in list order after the base. With no pieces, the base is returned
		// as is.
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
