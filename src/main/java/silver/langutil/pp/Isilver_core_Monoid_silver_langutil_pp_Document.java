/*
 * Makes Document a Monoid: the empty element is the shared Pnotext singleton and the combining
 * operation is PppConcat's factory.
 */
package silver.langutil.pp;

import common.DecoratedNode;
import common.NodeFactory;
import common.TopNode;

import silver.core.CMonoid;
import silver.core.CSemigroup;

public class Isilver_core_Monoid_silver_langutil_pp_Document implements CMonoid {

static final DecoratedNode context = TopNode.singleton;

// Superclass instances;
public final CSemigroup getSuper_silver_core_Semigroup() {
	// A new Semigroup instance object is built on every call.
	return new Isilver_core_Semigroup_silver_langutil_pp_Document();
}

// Members;
// mempty
@Override
public  NDocument getMember_mempty() {
   return Pnotext.singleton;
}

// concat
@Override
public  NodeFactory<NDocument> getMember_concat() {
	return PppConcat.factory;
}

}
