package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * The names an expression refers to: the union of the base set and every piece.
 */
public class CAfreeVars extends CollectionAttribute {
	public CAfreeVars(final int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		Object result = getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each union gets a fresh OriginContext naming this node. With no pieces the base set
			// is returned unchanged.
			result = silver.util.treeset.Punion.invoke(new OriginContext(context.getNode(), null), result, getPieces().get(i).eval(context));
		}
		return result;
	}
}
