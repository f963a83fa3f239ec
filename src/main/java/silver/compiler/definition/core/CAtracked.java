package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;

/**
 * Whether a nonterminal declaration is qualified tracked (its nodes record their origins).
 */
public class CAtracked extends CollectionAttribute {
	public CAtracked(final int index) {
		super(index);
	}

	/**
	 * True when the base or any piece is true; pieces after the first true one are not evaluated.
	 */
	@Override
	public Object eval(final DecoratedNode context) {
		boolean result = ((Boolean)getBase().eval(context)).booleanValue();
		for (int i = 0; !result && i < getPieces().size(); i++) {
			// With no pieces the base alone decides. A null Boolean from the base or a piece
			// throws on unboxing.
			result = ((Boolean)getPieces().get(i).eval(context)).booleanValue();
		}
		return Boolean.valueOf(result);
	}
}
