/*
 * Supplies the append member of a Semigroup instance for ProductionStmt as a function value.
 * Invoking it with two statements builds a productionStmtAppend node holding both, and its
 * reported type is a two-argument function from ProductionStmt and ProductionStmt to
 * ProductionStmt.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;

import silver.core.CSemigroup;

/**
 * Semigroup instance for ProductionStmt: two statements taken together, as productionStmtAppend.
 */
public class Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt implements CSemigroup {
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NProductionStmt> getMember_append() {
		return new NodeFactory<NProductionStmt>() {
			@Override
			public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only args[0] and args[1] are read, left then right, so fewer than two positional
				// arguments fails with an index error; namedArgs is ignored.
				return new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, args[0], args[1]);
			}
			@Override
			public final TypeRep getType() {
				// The type nests applications: an arity-2 function constructor with no named
				// parameters, applied to both argument types and then to the result type.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
			}
			@Override
			public final String toString() { return "silver:core:append"; }
		};
	}
}
