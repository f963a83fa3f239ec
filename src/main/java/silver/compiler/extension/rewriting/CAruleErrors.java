/*
 * Collects contributions into one list. It evaluates the base list, then adds each piece in index
 * order through the Semigroup append for lists.
 */
package silver.compiler.extension.rewriting;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

public class CAruleErrors extends common.CollectionAttribute {

	public CAruleErrors(final int localIndex) {
		super(localIndex);
	}
	@Override public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell localBase = (ConsCell)getBase().eval(context);
		// Append each contributed piece onto the base list
		for(int i = 0; i < getPieces().size(); i++) {
			// The accumulated list stays on the left, so earlier contributions come first. A base
			// [e1] with one piece [e2] evaluates to [e1, e2].
			localBase = (ConsCell)(((NodeFactory<ConsCell>)Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{localBase, (ConsCell)getPieces().get(i).eval(context)}, null));
		}
		return localBase;
	}

}
