package silver.compiler.definition.core;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;

/**
 * The return statements of a function body (exactly one is expected): the base list followed by each piece.
 */
public class CAreturnExpr extends CollectionAttribute {
	public CAreturnExpr(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		ConsCell result = (ConsCell)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The count is not checked here; every piece is appended, so any extra return
			// statements stay in the list.
			result = AppendCell.append(result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
