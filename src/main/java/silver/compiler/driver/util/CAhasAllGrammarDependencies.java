/*
 * Computes a boolean collection attribute as the OR of its base value and every piece. Because
 * Java's || short-circuits, once the running result is true the remaining pieces are not
 * evaluated.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

@SuppressWarnings("unchecked")
public class CAhasAllGrammarDependencies extends CollectionAttribute {

	public CAhasAllGrammarDependencies(final int index) {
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
