/*
 * Merges two type-variable lists. tv1 is kept whole and in its order, and each variable from tv2
 * that is not yet present is appended in the order it is first seen.
 */
package silver.compiler.definition.type;

/**
 * Function setUnionTyVars: tv1 followed by the variables of tv2 not already in tv1 (by varId).
 */
public final class PsetUnionTyVars {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_tv1, final Object c_tv2) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			final common.ConsCell l1 = (common.ConsCell) common.Util.demand(c_tv1);
			final java.util.ArrayList<Object> extra = new java.util.ArrayList<Object>();
			// A head of tv2 is kept only if Init.tyVarIn finds it neither in tv1 nor among the
			// variables already kept, so repeats within tv2 are dropped too. Repeats already
			// inside tv1 stay. Example: tv1=[a,b], tv2=[b,c,c] keeps only c.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_tv2); !l.isNull(); l = l.tail()) {
				if (!Init.tyVarIn(l.head(), l1) && !Init.tyVarIn(l.head(), common.ConsCell.fromList(extra))) extra.add(l.head());
			}
			// With nothing new, the tv1 object itself is returned. Otherwise the kept variables
			// follow tv1, giving [a,b,c] for the example above.
			return extra.isEmpty() ? l1 : common.AppendCell.append(l1, common.ConsCell.fromList(extra));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVars", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return PsetUnionTyVars.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:setUnionTyVars";
		}
	}
}
