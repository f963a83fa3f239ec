/*
 * Evaluates a collection attribute as the base Boolean and-ed with every piece in order; if there
 * are no pieces, the base value alone is the result.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Collection attribute combining its contributions with logical and.
 */
public class CAallWildcards extends CollectionAttribute {
	public CAallWildcards(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		Boolean res =(Boolean )getBase().eval(context);
		for (int i =0; i < getPieces().size(); i++) {
			// With &&, a false result stops evaluation of any later piece.
			res = res && (Boolean )getPieces().get(i).eval(context);
		}
		return res;
	}
}
