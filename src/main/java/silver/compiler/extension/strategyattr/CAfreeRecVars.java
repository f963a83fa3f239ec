/*
 * Evaluates a collection attribute that holds a list: it starts from the base contribution's list
 * and appends each piece's list in turn, so an empty piece list yields the base list unchanged.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Collection attribute appending its list contributions.
 */
public class CAfreeRecVars extends CollectionAttribute {
	public CAfreeRecVars(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		ConsCell res =(ConsCell )getBase().eval(context);
		for (int i =0; i < getPieces().size(); i++) {
			// Appends with the list semigroup, with the accumulated list on the left, so order is
			// preserved; e.g. base [a] with pieces [b] and [c, d] gives [a, b] and then [a, b, c,
			// d].
			res = ((NodeFactory<ConsCell>)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(context.originCtx, new Object[]{res,(ConsCell )getPieces().get(i).eval(context)}, null);
		}
		return res;
	}
}
