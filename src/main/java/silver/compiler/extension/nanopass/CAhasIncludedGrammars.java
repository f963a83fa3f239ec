package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Collection attribute combining its contributions with logical or.
 */
public class CAhasIncludedGrammars extends CollectionAttribute {
	public CAhasIncludedGrammars(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// With no pieces the base is returned unchanged, even null; otherwise a null base, or a
		// null piece reached while res is false, throws NullPointerException.
		Boolean res = (Boolean) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Because || short-circuits, once res is true the remaining pieces are not evaluated.
			res = res || (Boolean) getPieces().get(i).eval(context);
		}
		return res;
	}
}
