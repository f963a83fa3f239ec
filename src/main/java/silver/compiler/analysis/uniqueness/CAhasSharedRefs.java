/*
 * Collection attribute whose Boolean value is its base value combined with every contributed piece
 * using logical or.
 */
package silver.compiler.analysis.uniqueness;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

public class CAhasSharedRefs extends CollectionAttribute {

	public CAhasSharedRefs(int index) {
		super(index);
	}

	@Override
	public Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

		Boolean result = (Boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// Java's || short-circuits, so once result is true the remaining pieces are not
			// evaluated at all.
			result = (result || (Boolean) this.getPieces().get(i).eval(context));
		}
		return result;
	}
}
