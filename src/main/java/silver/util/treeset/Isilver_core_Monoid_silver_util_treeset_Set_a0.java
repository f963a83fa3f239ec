package silver.util.treeset;

import common.DecoratedNode;
import common.TopNode;

import silver.core.CMonoid;
import silver.core.COrd;
import silver.core.CSemigroup;

/**
 * Sets form a monoid: the empty set (ordered by the element Ord) is the identity, union combines.
 */
public class Isilver_core_Monoid_silver_util_treeset_Set_a0 implements CMonoid {

static final DecoratedNode context = TopNode.singleton;

/**
 * Orders the elements of the empty set.
 */
public final COrd d_silver_core_Ord_a0;

/**
 * The Ord dictionary is used only by mempty, since even an empty set needs an ordering for its
 * elements.
 */
public Isilver_core_Monoid_silver_util_treeset_Set_a0(final COrd d_silver_core_Ord_a0) {
	this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
}

// Superclass instances;
public final CSemigroup getSuper_silver_core_Semigroup() {
	// This returns a fresh instance on each call. The instance holds no per-object state, so any
	// two behave the same.
	return new Isilver_core_Semigroup_silver_util_treeset_Set_a0();
}

// Members;
// mempty
@Override
public java.util.TreeSet<Object> getMember_mempty() {
	return Pempty.invoke(common.OriginContext.ENTRY_CONTEXT, d_silver_core_Ord_a0);
}

}
