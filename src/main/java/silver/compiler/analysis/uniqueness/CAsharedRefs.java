/*
 * Collection attribute whose list value is its base list folded left with each contributed piece
 * through appendSharedRefs, in piece order.
 */
package silver.compiler.analysis.uniqueness;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

public class CAsharedRefs extends CollectionAttribute {

	public CAsharedRefs(int index) {
		super(index);
	}

	@Override
	public Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		ConsCell result = (ConsCell) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// With base b and pieces p1, p2 the value is appendSharedRefs(appendSharedRefs(b, p1),
			// p2); with no pieces it is b itself.
			result = PappendSharedRefs.factory.invoke(context.originCtx, new Object[] { result, (ConsCell) this.getPieces().get(i).eval(context) }, null);
		}
		return result;
	}
}
