/*
 * Implements the Semigroup instance for sets, where append is the shared union factory.
 */
package silver.util.treeset;

import common.DecoratedNode;
import common.NodeFactory;
import common.TopNode;

import silver.core.CSemigroup;

/**
 * Sets form a semigroup under union.
 */
public class Isilver_core_Semigroup_silver_util_treeset_Set_a0 implements CSemigroup {

static final DecoratedNode context = TopNode.singleton;

// Members;
// append
@Override
public NodeFactory<java.util.TreeSet<Object>> getMember_append() {
	// The same Punion factory object is returned on every call.
	return Punion.factory;
}

}
