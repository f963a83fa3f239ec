/*
 * Computes a boolean collection attribute by OR-ing the base with each piece in order. If the base
 * or any earlier piece is true, the later pieces are skipped.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

@SuppressWarnings("unchecked")
public class CAhasCondBuild extends CollectionAttribute {

	public CAhasCondBuild(final int index) {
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
