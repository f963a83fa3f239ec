/*
 * Builds a list-valued collection attribute's value on a decorated node: it evaluates the base
 * contribution, then appends each piece's list after it, in piece order.
 */
package silver.compiler.extension.implicit_monads;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

public class CAmerrors extends CollectionAttribute {
	
	public CAmerrors(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = common.AppendCell.append(result, (ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
