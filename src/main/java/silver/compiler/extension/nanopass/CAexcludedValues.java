package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Collection of the value (production) names a transform statement excludes, appended in piece order.
 */
public class CAexcludedValues extends CollectionAttribute {

	public CAexcludedValues(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The base is evaluated before any piece, and its items stay at the front; with zero
		// pieces it is the whole result.
		ConsCell result = (ConsCell) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each piece goes after what is already gathered, so base items come first.
			result = common.AppendCell.append(result, (ConsCell) getPieces().get(i).eval(context));
		}
		return result;
	}
}
