package silver.compiler.definition.env;

/**
 * All grammars a grammar depends on: base list, then each piece appended.
 */
public class CAallGrammarDependencies extends common.CollectionAttribute {
	public CAallGrammarDependencies(final int index) {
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
