/*
 * Semigroup for any type constructor with an Alt instance held in a field: append returns that
 * instance's alt function unchanged, with no wrapping.
 */
package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.TopNode;

/**
 * Semigroup instance for f<a> where f has Alt: alt.
 */
public class Isilver_core_Semigroup_a0_a1 implements CSemigroup {
	static final DecoratedNode context = TopNode.singleton;

	public final CAlt d_silver_core_Alt_a0;

	public Isilver_core_Semigroup_a0_a1(final CAlt d_silver_core_Alt_a0) {
		this.d_silver_core_Alt_a0 = d_silver_core_Alt_a0;
	}

	@Override
	public NodeFactory<?> getMember_append() {
		return d_silver_core_Alt_a0.getMember_alt();
	}
}
