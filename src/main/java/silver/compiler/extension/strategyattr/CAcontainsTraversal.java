/*
 * Computes a collection attribute by or-ing the base Boolean with each piece, in list order; with
 * zero pieces the result is simply the base value.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Collection attribute combining its contributions with logical or.
 */
public class CAcontainsTraversal extends CollectionAttribute {
	public CAcontainsTraversal(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		Boolean res =(Boolean )getBase().eval(context);
		for (int i =0; i < getPieces().size(); i++) {
			// Short-circuit ||: after the first true, later pieces are skipped and never
			// evaluated.
			res = res || (Boolean )getPieces().get(i).eval(context);
		}
		return res;
	}
}
