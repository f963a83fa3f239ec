package silver.compiler.definition.type.syntax;

/**
 * The kinds written for lexical type variables: base list, then each piece appended.
 */
public class CAlexicalTyVarKinds extends common.CollectionAttribute {
	public CAlexicalTyVarKinds(final int index) {
		super(index);
	}
	@Override
	public Object eval(final common.DecoratedNode context) {
		// Base first, then pieces in order. A name given twice keeps both entries, and a lookup
		// reads the earliest.
		common.ConsCell result = (common.ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (common.ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
