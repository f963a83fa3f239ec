/*
 * Turns an Expr into its partial form by handing it unchanged to PoneTraversal.just and returning
 * the resulting Expr. Any Throwable raised along the way is rethrown as a TraceException naming
 * this function, so a failure carries that frame in its trace. The Factory adapts the array-based
 * call form: it reads only children[0] and ignores annotations.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * Wraps the translation of a total strategy, which always succeeds, as a partial result:
 * silver:core:just(e).
 */
@SuppressWarnings("unused")
public final class PasPartial {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return PoneTraversal.just(originCtx, e);
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PasPartial.invoke(originCtx, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// One-argument function type from Expr to Expr, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asPartial";
		}
	}
}
