/*
 * Builds a list collection attribute by taking the base equation's list and appending each
 * contributed piece, evaluated against the same decorated node, through the List Semigroup append
 * in index order.
 */
package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

@SuppressWarnings("unused")
public class CArefDecSiteContribs extends CollectionAttribute {

	public CArefDecSiteContribs(final int i) {
		super(i);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// If no pieces exist, the base list is returned directly. Base [d1] with a single piece
		// [d2] gives [d1, d2], since each piece is placed after what has accumulated.
		ConsCell result = (ConsCell)getBase().eval(context);
		
		for (int i = 0; i < getPieces().size(); i++) {
			// append each contribution onto the accumulated list
			result = (ConsCell) ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
			.invoke(context.originCtx, new Object[]{result, (ConsCell) ((Lazy)getPieces().get(i)).eval(context)}, null);
		}
		return result;
	}

}
