/*
 * Builds the value of a collection attribute by starting from the base contribution and folding in
 * every piece in index order. Each step runs the list Semigroup append on the accumulated list and
 * the next piece, so the result is one list.
 */
package silver.compiler.extension.rewriting;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

public class CAruleDefs extends common.CollectionAttribute {

	public CAruleDefs(final int localIndex) {
		super(localIndex);
	}
	@Override public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell localBase = (ConsCell)getBase().eval(context);
		// Append each contributed piece onto the base list
		for(int i = 0; i < getPieces().size(); i++) {
			// A new Semigroup-over-List instance is built on every pass, and the running list is
			// the left argument. With a base of [a] and pieces [b] and [c], the result is [a, b,
			// c].
			localBase = (ConsCell)(((NodeFactory<ConsCell>)Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{localBase, (ConsCell)getPieces().get(i).eval(context)}, null));
		}
		return localBase;
	}

}
