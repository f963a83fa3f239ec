/*
 * Folds every contribution of a list-valued collection attribute onto its base, joining lists
 * through the list Semigroup's append member.
 */
package silver.compiler.extension.implicit_monads;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAnotExplicitAttributes extends CollectionAttribute {
	
	public CAnotExplicitAttributes(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The accumulated list goes on the left, so base [a] with pieces [b] and [c] yields
			// [a, b, c].
			result = (ConsCell) ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
