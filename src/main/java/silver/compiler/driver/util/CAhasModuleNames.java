/*
 * Computes a boolean collection attribute as the base OR-ed with every piece, left to right. After
 * any true value, the later pieces are not evaluated.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

@SuppressWarnings("unchecked")
public class CAhasModuleNames extends CollectionAttribute {

	public CAhasModuleNames(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			result = result || (Boolean) getPieces().get(i).eval(context);
		}
		return result;
	}

}
