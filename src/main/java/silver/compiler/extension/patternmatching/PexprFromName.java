/*
 * Builds an expression that refers to a name: the given Name is wrapped in a qNameId and then in a
 * baseExpr, each given a fresh construction origin and marked non-unique. Any exception during
 * construction is rethrown as a TraceException naming this function, and the Factory exposes the
 * same construction as a function value of type Name to Expr.
 */
package silver.compiler.extension.patternmatching;

public final class PexprFromName {
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object n) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			
			return new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, n));
		
		} catch(Throwable t) {
			// Wraps every Throwable so the failure trace names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:exprFromName", t);
		}

	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}

		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first child is used, as the Name argument.
			return PexprFromName.invoke(originCtx, children[0]);
		}

		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }

		@Override
		public final String toString() { return "silver:compiler:extension:patternmatching:exprFromName"; }
	}
}
