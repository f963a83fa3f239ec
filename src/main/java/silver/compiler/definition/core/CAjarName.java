package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * The jar name a grammar asks for: the first of the base and the pieces that gives one (orElse).
 */
public class CAjarName extends CollectionAttribute {
	public CAjarName(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		Object result = getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Every piece is evaluated, even after a value is found; orElse keeps the earlier
			// value, so the base beats all pieces.
			result = silver.core.PorElse.invoke(new OriginContext(context.getNode(), null), result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
