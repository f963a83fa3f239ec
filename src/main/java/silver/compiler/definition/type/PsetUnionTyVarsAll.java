/*
 * Folds setUnionTyVars over a list of type-variable lists, starting from the empty list. The
 * result holds each variable once, in the order it first appears across the lists.
 */
package silver.compiler.definition.type;

/**
 * Function setUnionTyVarsAll: the union of all the lists in tvs, in order of first appearance.
 */
public final class PsetUnionTyVarsAll {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_tvs) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Starting from nil means an empty tvs yields nil. Even the first list is filtered
			// against the kept variables, so duplicates inside it are dropped.
			common.ConsCell result = common.ConsCell.nil;
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_tvs); !l.isNull(); l = l.tail()) {
				// Left fold. For [[a,b],[b,c],[]] the result goes [a,b], then [a,b,c], then the
				// same [a,b,c] object again, because an empty list adds nothing.
				result = PsetUnionTyVars.invoke(originCtx, result, l.head());
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVarsAll", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// children[0] is the list of lists; namedArgs is ignored.
			return PsetUnionTyVarsAll.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:setUnionTyVarsAll";
		}
	}
}
