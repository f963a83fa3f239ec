/*
 * Supplies the Monoid instance for ProductionStmt: each call for the semigroup part returns a new
 * Semigroup instance, and the identity is a new emptyProductionStmt node whose construction origin
 * is made from the entry context.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.TopNode;

import silver.core.CMonoid;
import silver.core.CSemigroup;

/**
 * Monoid instance for ProductionStmt: appending statements, from the empty statement.
 */
public class Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt implements CMonoid {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public final CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt();
	}

	@Override
	public NProductionStmt getMember_mempty() {
		return new PemptyProductionStmt(common.OriginContext.ENTRY_CONTEXT.makeNewConstructionOrigin(true), false);
	}
}
