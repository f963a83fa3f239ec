/*
 * Evaluates a collection attribute whose value is a production statement: it begins with the base
 * contribution and folds in each piece, in order, with the production-statement semigroup's
 * append. Zero pieces leave the base.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NProductionStmt;

/**
 * Collection attribute appending its production statement contributions.
 */
public class CAliftedProdStmts extends CollectionAttribute {
	public CAliftedProdStmts(int index) {
		super(index);
	}

	@Override
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		NProductionStmt res =(NProductionStmt )getBase().eval(context);
		for (int i =0; i < getPieces().size(); i++) {
			// The accumulator stays on the left, so for base s and pieces p0 and p1 the result is
			// append(append(s, p0), p1); every piece is evaluated.
			res = (NProductionStmt )(new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt()).getMember_append().invoke(context.originCtx, new Object[]{res,(NProductionStmt )getPieces().get(i).eval(context)}, null);
		}
		return res;
	}
}
