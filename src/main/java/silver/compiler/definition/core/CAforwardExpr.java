package silver.compiler.definition.core;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;

/**
 * The forward equations of a body (at most one is allowed): the base list followed by each piece.
 */
public class CAforwardExpr extends CollectionAttribute {
	public CAforwardExpr(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		ConsCell result = (ConsCell)getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The count is not checked here; every piece is appended, so any extra forward
			// equations stay in the list.
			result = AppendCell.append(result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
