/*
 * Computes a Maybe-valued collection attribute by folding orElse over the base and then the
 * pieces, from left to right.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;
import silver.core.PorElse;

@SuppressWarnings("unchecked")
public class CAmaybeDeclaredName extends CollectionAttribute {

	public CAmaybeDeclaredName(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		NMaybe result = (NMaybe) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The running result is always orElse's first argument, so the base sits leftmost:
			// orElse(orElse(base, p0), p1).
			result = PorElse.factory.invoke(context.originCtx, new Object[] {result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}

}
