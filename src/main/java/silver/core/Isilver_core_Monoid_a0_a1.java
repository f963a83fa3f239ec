/*
 * Monoid for any type with a Plus instance: the semigroup comes from Plus's Alt super instance and
 * the identity from Plus's empty member.
 */
package silver.core;

import common.DecoratedNode;
import common.TopNode;

/**
 * Monoid instance for f<a> where f has Plus: alt, from empty.
 */
public class Isilver_core_Monoid_a0_a1 implements CMonoid {
	static final DecoratedNode context = TopNode.singleton;

	public final CPlus d_silver_core_Plus_a0;

	public Isilver_core_Monoid_a0_a1(final CPlus d_silver_core_Plus_a0) {
		this.d_silver_core_Plus_a0 = d_silver_core_Plus_a0;
	}

	@Override
	public final CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_a0_a1(d_silver_core_Plus_a0.getSuper_silver_core_Alt());
	}

	@Override
	public Object getMember_mempty() {
		// The identity is Plus's empty, returned as is without further wrapping.
		return d_silver_core_Plus_a0.getMember_empty();
	}
}
