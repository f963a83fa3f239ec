/*
 * String monoid whose operation comes from the String semigroup instance and whose identity is an
 * empty StringCatter, newly created on every call.
 */
package silver.core;

import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;

/**
 * Monoid instance for String: concatenation, from the empty string.
 */
public class Isilver_core_Monoid_String implements CMonoid {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_String();
	}

	@Override
	public StringCatter getMember_mempty() {
		return new StringCatter("");
	}
}
