/*
 * Joins the list Applicative and list Plus instances as the Alternative instance for lists, making
 * a fresh instance of each on every request.
 */
package silver.core;

import common.DecoratedNode;
import common.TopNode;

/**
 * Alternative instance for lists.
 */
public class Isilver_core_Alternative_List implements CAlternative {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_List();
	}

	@Override
	public final CPlus getSuper_silver_core_Plus() {
		return new Isilver_core_Plus_List();
	}
}
