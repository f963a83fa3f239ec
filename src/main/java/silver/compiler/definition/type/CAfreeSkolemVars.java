/*
 * Evaluates a collection attribute of type-variable lists by taking the base value and folding
 * each contributed piece into it with `setUnionTyVars`, in order.
 */
package silver.compiler.definition.type;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;

public class CAfreeSkolemVars extends CollectionAttribute {
	public CAfreeSkolemVars(final int index) {
		super(index);
	}
	@Override public Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		common.ConsCell ret;
		ret = (common.ConsCell)(getBase().eval(context));
		// If there are no pieces, the base value is returned unchanged.
		for (int i = 0; i < getPieces().size(); ++i) {
			ret = (common.ConsCell)PsetUnionTyVars.factory.invoke(context.originCtx,
				new Object[] {ret, (common.ConsCell)((Lazy)getPieces().get(i)).eval(context)}, null);
		}
		return (Object)ret;
	}
}
