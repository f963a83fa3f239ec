/*
 * Implements the newSkolemConstant function, which returns a skolemType node whose child is a
 * fresh type variable of star kind. Factory exposes the function as a zero-argument value of type
 * Type that delegates to the static invoke.
 */
package silver.compiler.definition.type;

public final class PnewSkolemConstant {
	public static final common.NodeFactory<NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NType> {
		public Factory() {
			super();
		}

		public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PnewSkolemConstant.invoke(originCtx);
		}

		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:newSkolemConstant";
		}
	}

	public static NType invoke(final common.OriginContext originCtx) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The child is a Thunk, so the freshTyVar global is fetched and invoked only when the
			// child is first demanded. Any error thrown there surfaces at demand time, outside
			// this try block.
			return new PskolemType(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((common.NodeFactory)common.Util.uncheckedCast(Init.global_freshTyVar.eval())).invoke(originCtx, new Object[] { new PstarKind(originCtx.makeNewConstructionOrigin(true), false) }, null);
				}
			}));
		} catch (java.lang.Throwable t) {
			// Any throwable raised while the skolemType is being constructed is rethrown wrapped
			// with the function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:newSkolemConstant", t);
		}
	}

}
