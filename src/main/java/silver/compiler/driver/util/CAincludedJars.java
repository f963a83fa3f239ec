/*
 * Computes a list-valued collection attribute by starting from the base list and appending each
 * piece's list in turn, so earlier contributions come first.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

@SuppressWarnings("unchecked")
public class CAincludedJars extends CollectionAttribute {

	public CAincludedJars(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// This is a left fold: base [j1] with pieces [j2] and [j3] gives
			// append(append([j1],[j2]),[j3]) = [j1,j2,j3]. The list Semigroup instance is
			// constructed anew on each iteration.
			result = (ConsCell) ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
		.invoke(context.originCtx, new Object[] {result, (ConsCell) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}

}
