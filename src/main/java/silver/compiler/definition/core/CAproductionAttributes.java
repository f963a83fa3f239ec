package silver.compiler.definition.core;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;

/**
 * The production attributes a body declares: the base list followed by each piece, in the order added.
 */
public class CAproductionAttributes extends CollectionAttribute {
	public CAproductionAttributes(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		ConsCell result = (ConsCell)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Appending keeps base items first, then pieces in index order. With no pieces the
			// base list is returned as is.
			result = AppendCell.append(result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
